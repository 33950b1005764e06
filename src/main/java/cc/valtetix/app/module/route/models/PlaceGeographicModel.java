/*
 * Epoxy model for a full-width place row that shows a name, an about label, a description,
 * optional tips, an optional satellite image and an optional cover. bind copies the
 * package-private fields into the holder and hides each optional part when its string is blank. It
 * then starts adjustAboutOffset, which polls on the name view until layout has measured both
 * labels and then slides the about label sideways. Images go through ImageLoader with the context
 * passed to the constructor.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fotoplace.cc.core.DensityUtils;

public abstract class PlaceGeographicModel extends EpoxyModelWithHolder<PlaceGeographicModel.PlaceMovieSencesHolder> {

    private Context context;

    String satelliteUrl;

    String name;

    String tips;

    String description;

    String coverUrl;

    View.OnClickListener clickListener;


    public PlaceGeographicModel(Context context) {
        this.context = context;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(final PlaceMovieSencesHolder holder) {

        holder.name.setText(name);

        adjustAboutOffset(holder);

        holder.description.setText(description);

        // Blank tips hide the view; otherwise it is made visible again, which matters because a
        // recycled holder may still be hidden from an earlier model.
        if(StringUtils.isBlank(tips))
        {
            holder.tips.setVisibility(View.GONE);
        }
        else {
            holder.tips.setVisibility(View.VISIBLE);
            holder.tips.setText(tips);
        }
        // Visibility is toggled on the container satellite_ll, so the whole container hides, not
        // only the image inside it.
        if(StringUtils.isBlank(satelliteUrl))
        {
            holder.satellite_ll.setVisibility(View.GONE);
        }
        else {
            holder.satellite_ll.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, satelliteUrl, holder.satellitePath);
        }

        if(StringUtils.isBlank(coverUrl))
        {
            holder.coverPath.setAspectRatio(16f/9);
            holder.coverPath.setVisibility(View.GONE);
        }
        else {
            holder.coverPath.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, coverUrl, holder.coverPath);
        }

    }

    // Retries until the name and about views have been measured, then shifts the about label.
    private void adjustAboutOffset(final PlaceMovieSencesHolder holder){
        // Each run is posted 5 ms later on the name view; while either measured width is still
        // zero it schedules another run, so it keeps polling until both views have been measured.
        holder.name.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(holder.name.getMeasuredWidth()!=0 && holder.about.getMeasuredWidth()!=0){
                    // Example: screenWidth 1080, name width 400, about width 200 and dpToPx(12)
                    // returning 36 give 1080 - 400 - 200 + 36 = 516 px of shift.
                    int offset = DensityUtils.screenWidth - holder.name.getMeasuredWidth() - holder.about.getMeasuredWidth() + DensityUtils.dpToPx(12);
                    // A negative offset, which occurs when the two labels together are wider than
                    // the screen plus 12dp, is clamped to 0, so the label is never moved left.
                    float translateX = offset>0?offset:0;
                    holder.about.setTranslationX(translateX);
                }else{
                    adjustAboutOffset(holder);
                }
            }
        },5);
    }

    static class PlaceMovieSencesHolder extends ButterKnifeHolder {
        @BindView(R.id.name) TextView name;
        @BindView(R.id.about) TextView about;
        @BindView(R.id.description) TextView description;
        @BindView(R.id.satellite_path) ImageView satellitePath;
        @BindView(R.id.tips) TextView tips;
        @BindView(R.id.cover_path) DynamicImageView coverPath;
        @BindView(R.id.satellite_ll)
        LinearLayout satellite_ll;

    }


}
