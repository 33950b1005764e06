/*
 * A city tile inflated from view_cityarea_item that shows an image and two city-name texts and
 * keeps a selected flag. When the flag is set, the view_left child is visible and view_right is
 * gone; otherwise it is the reverse. The flag starts from the isSelected styled attribute and
 * changes through select and deselect, each of which reapplies the visibility at once.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;

public class CityAreaItemView extends RelativeLayout {

    private Context context;
    private FontTextView cityNameCn;
    private FontTextView cityNameEn;
    private ImageView cityImage;

    private View leftView;
    private View rightView;
    private boolean selected = false;

    public CityAreaItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CityAreaItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        LayoutInflater.from(this.context).inflate(R.layout.view_cityarea_item, this);

        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.CityAreaItemView);
        selected = a.getBoolean(R.styleable.CityAreaItemView_isSelected, false);
        a.recycle();

        bindViews();
    }

    private void updateVisibility() {
        // If either marker view is missing from the layout, the flag is still stored but nothing
        // is shown or hidden.
        if(null != leftView && null != rightView) {
            if(selected) {
                leftView.setVisibility(VISIBLE);
                rightView.setVisibility(GONE);
            } else {
                leftView.setVisibility(GONE);
                rightView.setVisibility(VISIBLE);
            }
        }
    }

    private void bindViews() {
        cityImage = (ImageView) findViewById(R.id.img);
        cityNameCn = (FontTextView) findViewById(R.id.txt_city);
        cityNameEn = (FontTextView) findViewById(R.id.txt_city_en);
        leftView = findViewById(R.id.view_left);
        rightView = findViewById(R.id.view_right);
        // Applies the initial selected state from the attribute as soon as the marker views are
        // found, since the constructor reads the attribute before calling bindViews.
        updateVisibility();
    }

    public void deselect() {
        selected = false;
        updateVisibility();
    }

    public void select() {
        selected = true;
        updateVisibility();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setCityName(String content) {
        // Each setter does nothing when its view id was not found in the layout.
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
