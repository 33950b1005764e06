/*
 * Title bar with a left icon or text, a centred title, an optional subtitle and a right icon. The
 * title can come from the titleText attribute in XML or from the setters. Taps on the left icon
 * and left text go to one callback, and taps on the right icon go to another. When no listener is
 * set, taps are ignored.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import com.fotoplace.cc.core.DensityUtils;

/**
 * title bar
 */
public class ValtetixTitleBar extends RelativeLayout implements View.OnClickListener {

    private String                titleString;
    private ImageView             leftImageView; // 左侧icon
    private ImageView             rightImageView; // 右侧icon
    private FontTextView          titleView;
    private FontTextView          leftTextView;
    private FontTextView          subTitleView;
    private OnTitleClickListener  clickListener;

    /**
     * Callbacks for the title bar's two sides; both left controls report through onLeftImgClick.
     */
    public interface OnTitleClickListener {

        void onLeftImgClick();

        void onRightImgClick();

    }

    public ValtetixTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValtetixTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Reads the titleText attribute of the MTitlebar styleable; the array is recycled before
        // initView because only the string is kept.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTitlebar, defStyle, 0);
        this.titleString = a.getString(R.styleable.MTitlebar_titleText);

        a.recycle();

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.titlebar, this);

        leftImageView = (ImageView) findViewById(R.id.img_left);
        rightImageView = (ImageView) findViewById(R.id.img_right);
        titleView = (FontTextView) findViewById(R.id.txt_title);
        leftTextView = (FontTextView) findViewById(R.id.txt_left);
        subTitleView = (FontTextView) findViewById(R.id.sub_title);

        // A missing attribute leaves whatever title text the inflated layout holds.
        if (null != this.titleString) {
            titleView.setText(titleString);
        }

        leftTextView.setOnClickListener(this);
        leftImageView.setOnClickListener(this);
        rightImageView.setOnClickListener(this);
    }

    /**
     * Shows a drawable left of the text; setCompoundDrawables draws nothing without bounds, so
     * they are set to the drawable's minimum size first.
     */
    public void setLeftIconText(@DrawableRes int resId, String text) {
        if (null != leftTextView) {
            leftTextView.setVisibility(View.VISIBLE);
            Drawable leftDrawable = getResources().getDrawable(resId);
            leftDrawable.setBounds(0, 0,
                    leftDrawable.getMinimumWidth(),
                    leftDrawable.getMinimumHeight());
            leftTextView.setCompoundDrawablePadding(DensityUtils.dipToPx(5));
            leftTextView.setCompoundDrawables(leftDrawable, null, null, null);
            leftTextView.setText(text);
        }
    }

    /**
     * clearAnimation stops a fade already running, so repeated calls restart from transparent and
     * reach full opacity after 500 ms.
     */
    public void fadeInTitle() {
        if (null == titleView) return ;

        titleView.clearAnimation();
        AlphaAnimation anim = new AlphaAnimation(0, 1);
        anim.setDuration(500);
        titleView.startAnimation(anim);
    }

    @Override
    public void onClick(View v) {
        // Without a listener each branch returns early; the left text and left image both trigger
        // onLeftImgClick.
        switch (v.getId()) {
            case R.id.img_left:
                if (null == clickListener){
                    return;
                }
                clickListener.onLeftImgClick();
                break;
            case R.id.img_right:
                if (null == clickListener){
                    return;
                }
                clickListener.onRightImgClick();
                break;
            case R.id.txt_left:
                if (null == clickListener){
                    return;
                }
                clickListener.onLeftImgClick();
                break;
        }
    }

    public void setLeftImg(@DrawableRes int resId) {
        if (null != leftImageView) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(resId);
        }
    }

    public void setLeftTxt(String txt) {
        if (null != leftTextView) {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(txt);
        }
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        clickListener = listener;
    }

    /**
     * Changes only the image; the right icon's visibility is left as the layout or earlier calls
     * set it.
     */
    public void setRightImg(int resId) {
        if (null != rightImageView) {
            rightImageView.setImageResource(resId);
        }
    }

    /**
     * Null, empty or blank text hides the subtitle with GONE, so it takes no space in the layout.
     */
    public void setSubTitleTxt(String txt) {
        if (StringUtils.isBlank(txt)) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(txt);
        }
    }

    /**
     * Forces the title visible before setting the text, so this also shows a title hidden in the
     * layout.
     */
    public void setTitleTxt(String txt) {
        if (null != titleView) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(txt);
        }
    }
}
