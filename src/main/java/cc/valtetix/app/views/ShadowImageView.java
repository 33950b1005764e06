/*
 * Wraps an image in a container with a thumb view and an optional caption. Each image setter loads
 * from a resource or URL, through ImageLoader for URLs. When aspect is non-zero, it gives the
 * container and the image the same aspect ratio so they keep one shape. An aspect of 0 leaves
 * whatever ratio was set before, and setAspect changes only the ratio without loading anything.
 * setText hides the caption for an empty label and shows it otherwise.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;

import com.fotoplace.cc.core.DensityUtils;

public class ShadowImageView extends RelativeLayout {

    private Context context;
    private DynamicImageView image;
    private View thumb;
    private FontTextView textView;
    private DynamicRelativeLayout container;

    public ShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be set before initViews, which inflates the layout with this field.
        this.context = context;

        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_shadow_image, this);
        image = (DynamicImageView) findViewById(R.id.img);
        thumb = (View) findViewById(R.id.thumb);
        textView = (FontTextView) findViewById(R.id.txt);
        container = (DynamicRelativeLayout) findViewById(R.id.rl_container);
    }

    public void setThumbVisible(boolean isVisible) {
        thumb.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Nothing happens when the image view was not found in the layout.
     */
    public void setImage(@DrawableRes int resource, float aspect) {
        if (image != null) {
            image.setImageResource(resource);
            if (aspect != 0) {
                container.setAspectRatio(aspect);
                image.setAspectRatio(aspect);
            }
        }
    }

    public void setImageUrl(String url, float aspect) {
        if (image != null) {
           ImageLoader.loadImage(context, url, image);
           if (aspect != 0) {
            container.setAspectRatio(aspect);
            image.setAspectRatio(aspect);
           }
        }
    }

    public void setImageUrlFitXY(String url, float aspect) {
        if (image != null) {
            // The FIT_XY scale type stays on the image, so later setImageUrl calls also stretch to
            // fill.
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadImage(context, url, image);
            if (aspect != 0) {
                container.setAspectRatio(aspect);
                image.setAspectRatio(aspect);
            }
        }
    }

    /**
     * Width is in dp, and the height is width / aspect in dp. With width 100 and aspect 2, the
     * request is the pixel size of 100 dp by 50 dp.
     */
    public void setImageUrlResized(String url, float aspect, int width) {
        if (image != null) {
            // with no aspect the height is 0, so Glide takes the view's own size
            ImageLoader.loadImageResized(context, url, image, DensityUtils.dpToPx(width), aspect != 0 ? DensityUtils.dpToPx(width/aspect) : 0);
            if (aspect != 0) {
                container.setAspectRatio(aspect);
                image.setAspectRatio(aspect);
            }
        }
    }

    public void setAspect(float aspect) {
        if (aspect != 0) {
            container.setAspectRatio(aspect);
            image.setAspectRatio(aspect);
        }
    }

    /**
     * The label must not be null, since equals is called on it. An empty label is still set as
     * text after the view is hidden.
     */
    public void setText(String label) {
        if (textView != null) {
            if(label.equals("")) {
                textView.setVisibility(GONE);
            } else {
                textView.setVisibility(VISIBLE);
            }
            textView.setText(label);
        }
    }

    public void setThumb(int color) {
        // The color is a packed ARGB int, as setBackgroundColor expects.
        thumb.setBackgroundColor(color);
    }

}
