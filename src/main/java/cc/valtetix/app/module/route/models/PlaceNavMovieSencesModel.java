/*
 * Full-width, collapsible header for a list of movie-scene place models. The arrow icon shows the
 * expanded state. Tapping the container flips that state, swaps the icon and passes the new state
 * with the held place list to the listener. When no listener is set, taps change nothing.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

public abstract class PlaceNavMovieSencesModel extends EpoxyModelWithHolder<PlaceNavMovieSencesModel.PlaceMovieSencesHolder> {

    /**
     * Starts true, so the down arrow shows until the first tap.
     */
    boolean expanded = true;
    OnSenceToggleListener listener;

    /**
     * Stored as given and handed to the listener on every toggle.
     */
    private List<PlaceMovieSencesModelBuilder> places;

    public PlaceNavMovieSencesModel(List<PlaceMovieSencesModelBuilder> placesPoints) {
        places = placesPoints;
    }

    @Override
    public void bind(PlaceMovieSencesHolder holder) {
        holder.arrow.setImageResource(expanded ? R.mipmap.arrow_orange_down : R.mipmap.triangle_search);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state flips only when a listener exists, so the icon and the listener stay
                // in step.
                if (listener != null) {
                    if (expanded) {
                        expanded = !expanded;
                        holder.arrow.setImageResource(R.mipmap.triangle_search);
                    } else {
                        expanded = !expanded;
                        holder.arrow.setImageResource(R.mipmap.arrow_orange_down);
                    }
                    listener.onToggle(expanded, places);
                }
            }
        });
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the header fills a whole grid row.
        return totalSpanCount;
    }

    static class PlaceMovieSencesHolder extends ButterKnifeHolder {
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.container)
        LinearLayout container;
    }

    public interface OnSenceToggleListener {
        void onToggle(boolean expanded, List<PlaceMovieSencesModelBuilder> places);
    }
}
