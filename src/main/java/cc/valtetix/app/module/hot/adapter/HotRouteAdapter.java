/*
 * Binds RouteModel entries into the hot-route row layout and opens route details through the
 * Navigator on tap. convert casts each item and calls bindRoute. bindRoute sets the divider, area
 * names, cover, title, a "FILMED " line of movie names, a price or "Free", and the description.
 * setShowDivider affects only the first row's divider and takes effect the next time rows are
 * bound.
 */
package cc.valtetix.app.module.hot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.TimeUtils;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.session.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotRouteAdapter extends BaseQuickAdapter {
    /**
     * True by default, so every row, including the first, shows its divider until
     * setShowDivider(false) is called.
     */
    private boolean showDivider = true;
    private Context context;
    private Navigator navigator;

    public HotRouteAdapter(List<RouteModel> routes, Context context, Navigator navigator) {
        super(R.layout.item_hot_route, routes);
        this.context = context;
        this.navigator = navigator;
    }

    protected void bindRoute(BaseViewHolder holder, final RouteModel item) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Only the first data row after headers can hide the divider. Every other row sets VISIBLE
        // explicitly, so a recycled view does not keep GONE.
        if (position == 0 && !showDivider) {
            holder.getView(R.id.divider).setVisibility(View.GONE);
        } else holder.getView(R.id.divider).setVisibility(View.VISIBLE);

        // A null or empty area list leaves the place text as it was. Each name is followed by a
        // space.
        if (item.getAreas() != null && item.getAreas().size() > 0) {
            StringBuilder areas = new StringBuilder();
            for (AreasBean area : item.getAreas()) {
                areas.append(area.getCname() + " ");
            }
            holder.setText(R.id.place, areas.toString());
        }
        ImageView iconIv = holder.getView(R.id.image);
        ImageLoader.loadRouteCover(context, item.getCoverPath(), iconIv);
        holder.setText(R.id.title, item.getTitle());
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            StringBuilder movies = new StringBuilder();
            movies.append("FILMED ");
            boolean first = true;
            // The first name is appended bare and later ones after "|", so X and Y give "FILMED
            // X|Y". The text is set after each name, so the label ends with the full line.
            for (MoviesBean movieIds : item.getMovies()) {
                if (first) {
                    movies.append(movieIds.getCname());
                    first = false;
                } else {
                    movies.append("|" + movieIds.getCname());
                }
                holder.setText(R.id.movies, movies.toString());
            }
        }
        // a price is shown unless the route is free and the current time lies within its free period
        if (item.getMarkedPrice() != 0 && (!item.isIsFree() || item.getStartTime() > TimeUtils.now() || item.getEndTime() < TimeUtils.now())) {
            // Formatted to two decimals, so a marked price of 12.5 shows "￥12.50". A marked price
            // of 0 always falls to "Free".
            holder.setText(R.id.price, "￥" + String.format("%.2f", item.getMarkedPrice()));
        } else holder.setText(R.id.price, "Free");
        holder.setText(R.id.des, item.getDescription());
        holder.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id as text, with true as the third argument.
                navigator.openRouteDetails(context, item.getId() + "", true);
            }
        });
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindRoute(holder, (RouteModel) o);
    }
}
