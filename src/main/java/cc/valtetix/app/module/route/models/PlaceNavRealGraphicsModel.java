/*
 * Full-width, collapsible header for a real-graphics section. Tapping its container flips the
 * expanded flag, swaps the arrow icon and reports only the new state to the listener.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PlaceNavRealGraphicsModel extends EpoxyModelWithHolder<PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> {

    public interface OnGraphicsToggleListener {
        void onToggle(boolean expanded);
    }

    /**
     * Without a listener, taps leave the state and the icon unchanged.
     */
    OnGraphicsToggleListener listener;

    boolean expanded = true;

    @Override
    public void bind(PlaceMovieSencesHolder holder) {
        // The icon is set from the current state on each bind, so a recycled view shows this
        // model's state.
        holder.arrow.setImageResource(expanded ? R.mipmap.arrow_orange_down : R.mipmap.triangle_search);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State, icon and callback change together, and only when a listener is present.
                if (listener != null) {
                    if (expanded) {
                        expanded = !expanded;
                        holder.arrow.setImageResource(R.mipmap.triangle_search);
                    } else {
                        expanded = !expanded;
                        holder.arrow.setImageResource(R.mipmap.arrow_orange_down);
                    }
                    listener.onToggle(expanded);
                }
            }
        });
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so the header fills an entire grid row.
        return totalSpanCount;
    }

    static class PlaceMovieSencesHolder extends ButterKnifeHolder {
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.container)
        LinearLayout container;
    }
}
