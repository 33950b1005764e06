/*
 * One chat-style entry of an image with optional text, offset to the left or to the right. On bind
 * it sets the container padding from isLeft and hides the text or the image when it is blank. It
 * loads the image at a width computed once per model.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fotoplace.cc.core.DensityUtils;

public abstract class PlaceRealGraphicsModel extends EpoxyModelWithHolder<PlaceRealGraphicsModel.PlaceMovieSencesHolder> {

    /**
     * Computed once when each model is built. The small value goes on the top and on the near
     * side, the large one on the far side.
     */
    private int paddingSmall = DensityUtils.dpToPx(15);
    private int paddingLarge = DensityUtils.dpToPx(100);

    private Context context;

    public PlaceRealGraphicsModel(Context context) {
        this.context = context;
    }

    String imageUrl;

    String text;

    boolean isLeft;

    float aspectRatio;

    View.OnClickListener clickListener;

    /**
     * Screen width minus 130 dp (15 + 100 + 15). If dpToPx(130) gives 390 on a 1080-pixel screen,
     * the image is loaded 690 pixels wide.
     */
    int imageWidth = DensityUtils.screenWidth - DensityUtils.dpToPx(15 + 100 + 15);

    @Override
    public void bind(PlaceMovieSencesHolder holder) {
        // Left entries get 15 dp on the left and 100 dp on the right. Right entries get the mirror
        // of this, with no bottom padding in either case.
        if (isLeft) {
            holder.container.setPadding(paddingSmall, paddingSmall, paddingLarge, 0);
        } else {
            holder.container.setPadding(paddingLarge, paddingSmall, paddingSmall, 0);
        }

        if (StringUtils.isBlank(text)) {
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(text);
        }

        // The aspect ratio is set before the visibility check, so it applies whether or not an
        // image URL is present.
        holder.image.setAspectRatio(aspectRatio);
        if (StringUtils.isBlank(imageUrl)) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSized(context, imageUrl, holder.image, imageWidth);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    static class PlaceMovieSencesHolder extends ButterKnifeHolder {
        @BindView(R.id.image)
        DynamicImageView image;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.container)
        LinearLayout container;
    }
}
