/*
 * Binds RouteBean items into numbered item_route_my_list rows for a load-more list. Each row shows
 * the cover, title and a short line built from the first area and first movie.
 */
package cc.valtetix.app.module.user.adapter;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我的路线列表
 */

public class RouteMyListAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> implements LoadMoreModule {

    public RouteMyListAdapter(List<RouteBean> list) {
        super(R.layout.item_route_my_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteBean item) {
        ImageLoader.loadRouteCover(getContext(), item.getCoverPath(), helper.getView(R.id.image));
        helper.setText(R.id.title, item.getTitle());

        StringBuilder builder = new StringBuilder();
        if (item.getAreas() != null && item.getAreas().size() > 0) {
            // Only the first area and movie are used, so areas X, Y and movie A give "X 《A》 ".
            // Either part is left out when its list is null or empty.
            builder.append(item.getAreas().get(0).getCname() + " ");
        }
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            builder.append("《" + item.getMovies().get(0).getCname() + "》 ");
        }
        // The number is the 1-based layout position, so the top row shows 1.
        helper.setText(R.id.order_num, (helper.getLayoutPosition() + 1) + "");

        helper.setText(R.id.des, builder.toString());

    }
}
