/*
 * Inflates a banner with an image held at one fixed aspect ratio and title, subtitle and type
 * labels. The setters fill these from strings, with the image loaded by URL through ImageLoader.
 * Each setter skips its work when the child view was not found. setType shows the type label only
 * for a non-empty value.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;

public class TopBannerView extends RelativeLayout {

    private Context context;
    private DynamicImageView bannerImage;
    private TextView titleView;
    private TextView subtitleView;
    private TextView typeView;
    private RelativeLayout container;

    public TopBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_top_banner, this);
        initViews();
    }

    private void initViews() {
        container = (RelativeLayout) findViewById(R.id.ll_container);
        bannerImage = (DynamicImageView) findViewById(R.id.img_banner);
        titleView = (TextView) findViewById(R.id.txt_title);
        subtitleView = (TextView) findViewById(R.id.txt_subtitle);
        typeView = (TextView) findViewById(R.id.txt_type);
        // Set once here, and no setter changes it afterwards.
        bannerImage.setAspectRatio(1.725f);
    }

    public void setImageView(String url) {
        if(bannerImage != null) {
            ImageLoader.loadImage(context, url, bannerImage);
        }
    }

    public void setSubtitle(String sub) {
        if(subtitleView != null) {
            subtitleView.setText(sub);
        }
    }

    public void setTitle(String title) {
        if(titleView != null) {
            titleView.setText(title);
        }
    }

    public void setType(String type) {
        // A null type is not equal to the empty string, so it takes this branch and the label is
        // shown with null text. Only the empty string hides the label.
        if (typeView != null && !"".equals(type)) {
            typeView.setVisibility(VISIBLE);
            typeView.setText(type);
        } else {
            typeView.setVisibility(GONE);
        }
    }

}
