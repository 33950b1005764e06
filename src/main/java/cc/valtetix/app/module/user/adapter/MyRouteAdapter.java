/*
 * Binds RouteBean items into item_my_route rows for a load-more list with a LoadMoreFooterView
 * footer. Each row shows a cover image, title, description, a line of area names and a line of
 * movie names, with null entries skipped. The mode from the constructor decides the extras: mode 0
 * shows the marked price when it is above zero. Mode 1 shows an edit button and reports its taps
 * as child clicks.
 */
package cc.valtetix.app.module.user.adapter;

import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.List;

/**
 * 我的路线
 */

public class MyRouteAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> implements LoadMoreModule {
    private int mode;
    /**
     * The cover edge, 130 dp converted once to pixels, is passed to the image loader for every
     * row.
     */
    private int coverSize = DensityUtils.dp2px(130f);

    public MyRouteAdapter(List<RouteBean> list, int mode) {
        super(R.layout.item_my_route, list);
        this.mode = mode;
        // The edit id is registered only in mode 1, which is also the only mode where convert
        // makes the button visible.
        if (mode == 1) {
            addChildClickViewIds(R.id.edit);
        }
        getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
    }

    @Override protected void convert(BaseViewHolder helper, RouteBean item) {
        if (item.getAreas() != null && item.getAreas().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Areas are joined with a trailing space, so X and Y give "X Y ".
            for (AreasBean areasBean : item.getAreas()) {
                if (areasBean == null || areasBean.getCname() == null) continue;
                builder.append(areasBean.getCname());
                builder.append(" ");
            }
            helper.setText(R.id.place, builder.toString());
        } else {
            helper.setText(R.id.place, "");
        }
        ImageLoader.loadRouteCoverSized(getContext(), item.getCoverPath(), helper.getView(R.id.image), coverSize);

        helper.setText(R.id.title, item.getTitle());
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            StringBuilder builder = new StringBuilder();
            boolean isfirst = true;
            for (MoviesBean movie : item.getMovies()) {
                if (movie != null && movie.getCname() != null) {
                    // The first named movie gets the FILMED prefix and the rest follow after a
                    // bar, as in "FILMED A|B". The text is rewritten after every item, so the last
                    // write holds the full line.
                    if (isfirst) {
                        isfirst = false;
                        builder.append("FILMED ");
                        builder.append(movie.getCname());
                    } else {
                        builder.append("|");
                        builder.append(movie.getCname());
                    }
                }
                helper.setText(R.id.movies, builder.toString());
            }
        } else {
            helper.setText(R.id.movies, "");
        }
        if(mode == 0 && item.getMarkedPrice() > 0){
            helper.getView(R.id.price).setVisibility(View.VISIBLE);
            helper.setText(R.id.price,"￥"+item.getMarkedPrice());
        } else {
            helper.getView(R.id.price).setVisibility(View.GONE);
        }
        if (mode == 1) {
            helper.getView(R.id.edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.edit).setVisibility(View.GONE);
        }
        helper.setText(R.id.des, item.getDescription());
    }

}
