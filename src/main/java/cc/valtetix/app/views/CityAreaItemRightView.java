/*
 * A city tile whose layout is chosen at construction by the isRight styled attribute, either
 * view_cityarea_item_right or view_cityarea_item_mid_right. After inflating, it looks up an image
 * and two FontTextViews so that setImg, setCityName and setCityNameen can fill them, with the
 * image loaded through ImageLoader.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;

public class CityAreaItemRightView extends RelativeLayout {

    private Context context;
    private FontTextView cityNameCn;
    private FontTextView cityNameEn;
    private ImageView cityImage;
    private boolean useRightLayout = false;

    public CityAreaItemRightView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CityAreaItemRightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.CityAreaItemRightView);
        // isRight defaults to false, so without the attribute the mid-right layout is used.
        useRightLayout = a.getBoolean(R.styleable.CityAreaItemRightView_isRight, false);

        if(useRightLayout) {
            LayoutInflater.from(this.context).inflate(R.layout.view_cityarea_item_right, this);
        } else {
            LayoutInflater.from(this.context).inflate(R.layout.view_cityarea_item_mid_right, this);
        }
        a.recycle();
        // Runs after inflation, because findViewById finds children only once the layout is
        // attached to this view; any id missing from the chosen layout leaves its field null, and
        // the matching setter then does nothing.
        bindViews();

    }

    private void bindViews() {
        cityImage = (ImageView) findViewById(R.id.img);
        cityNameCn = (FontTextView) findViewById(R.id.txt_city);
        cityNameEn = (FontTextView) findViewById(R.id.txt_city_en);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setCityName(String content) {
        if (null != cityNameCn) {
            cityNameCn.setText(content);
        }
    }
    public void setCityNameen(String content) {
        if (null != cityNameEn) {
            cityNameEn.setText(content);
        }
    }

    public void setImg(String uri){
        if (null != cityImage) {
            ImageLoader.loadImage(context,uri,cityImage);
        }
    }
}
