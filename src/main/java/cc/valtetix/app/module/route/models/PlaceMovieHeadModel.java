/*
 * Epoxy model for a movie header row. bind fills the scene description, override text, movie name
 * and year, gives the scene image view its aspect ratio, and loads the cover and the scene image
 * at widths fixed when the model is built. Taps on the cover and on the movie name go to
 * clickListener with the tapped view.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fotoplace.cc.core.DensityUtils;

public abstract class PlaceMovieHeadModel extends EpoxyModelWithHolder<PlaceMovieHeadModel.PlaceHeadHolder> {

    private Context context;

    String movieName;

    String movieYear;

    String sceneUrl;

    String sceneDescription;

    String coverUrl;

    String overrideText;

    /**
     * Defaults to 2/3, about 0.667, unless a caller sets another ratio before bind.
     */
    float aspectRatio = 2f/3;

    View.OnClickListener clickListener;

    private int coverWidth = DensityUtils.dpToPx(70);
    /**
     * The scene width is the screen width minus dpToPx(100); with a 1080 px screen and dpToPx(100)
     * returning 300 it is 780 px. Both widths are read from DensityUtils once, when the model
     * instance is created.
     */
    private int sceneWidth = DensityUtils.screenWidth - DensityUtils.dpToPx(100);

    public PlaceMovieHeadModel(Context context) {
        this.context = context;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(final PlaceHeadHolder holder) {

        holder.senceDes.setText(sceneDescription);
        holder.override.setText(overrideText);
        holder.movieName.setText(movieName);
        holder.movieYear.setText(movieYear);

        // Set on every bind, since the holder may be recycled from a model with another ratio.
        holder.scenePath.setAspectRatio(aspectRatio);

        ImageLoader.loadImageSized(context, coverUrl, holder.moiveCover, coverWidth);
        ImageLoader.loadImageSized(context, sceneUrl, holder.scenePath, sceneWidth);

        // clickListener must be non-null by the time the cover or the name is tapped; both taps
        // pass their own view.
        holder.moiveCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });

        holder.movieName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });



    }


    static class PlaceHeadHolder extends ButterKnifeHolder {
        @BindView(R.id.moive_cover) ImageView moiveCover;
        @BindView(R.id.sence_des) TextView senceDes;
        @BindView(R.id.scene_path) DynamicImageView scenePath;
        @BindView(R.id.override) TextView override;
        @BindView(R.id.movie_name) TextView movieName;
        @BindView(R.id.movie_year) TextView movieYear;
    }


}
