/*
 * Lists the places of a route, one row per RoutePlacesBean, with a two-digit order number, names
 * followed by their bracketed associated names, the films shot there and, when showCover is set, a
 * cover image.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RouteMenuAdapter extends BaseQuickAdapter<RoutePlacesBean, BaseViewHolder> {
    private Context context;
    /**
     * When false, the image view is never loaded, which suits layouts that have no cover.
     */
    boolean showCover = true;

    public RouteMenuAdapter(Context context, List<RoutePlacesBean> data, int layoutResId, boolean showCover) {
        super(layoutResId, data);
        this.context = context;
        this.showCover = showCover;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoutePlacesBean item) {
        // The number is the row's layout position, zero-padded below 10: position 3 gives "03" and
        // position 12 gives "12".
        helper.setText(R.id.order_num, (helper.getLayoutPosition() < 10 ? "0" : "") + helper.getLayoutPosition() + "");
        helper.setText(R.id.cname, item.getCname() + (StringUtils.isBlank(item.getAssedCname()) ? "" : "(" + item.getAssedCname() + ")"));
        helper.setText(R.id.ename, item.getEname() + (StringUtils.isBlank(item.getAssedEname()) ? "" : "(" + item.getAssedEname() + ")"));
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            // Two movies give text such as "FILMED A B"; a null or empty movie list clears the
            // text.
            StringBuilder sb = new StringBuilder("FILMED");
            for (MoviesBean movie : item.getMovies()) {
                sb.append(" " + movie.getCname());
            }
            helper.setText(R.id.filmed, sb.toString());
        } else {
            helper.setText(R.id.filmed, "");
        }
        if (showCover) {
            // Places with assType 0 use their own cover path, and all others use the scene cover
            // path.
            ImageLoader.loadImage(context, item.getAssType() == 0 ? item.getCoverPath() : item.getSceneCoverPath(), (ImageView) helper.getView(R.id.image));
        }
    }
}
