/*
 * Binds RouteBean items into numbered item_route_my_list rows. convert casts each item and calls
 * convertRoute. convertRoute loads the cover, sets the title, writes the 1-based row position as
 * the order number, and builds a short description from the first city and the first film only.
 */
package cc.valtetix.app.module.user.adapter;

import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.session.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyRouteListAdapter extends BaseQuickAdapter {
    public MyRouteListAdapter(List list) {
        super(R.layout.item_route_my_list, list);
    }
    protected void convertRoute(BaseViewHolder helper, RouteBean item) {
        ImageLoader.loadRouteCover(getContext(), item.getCoverPath(), ((ImageView) helper.getView(R.id.image)));
        helper.setText(R.id.title, item.getTitle());
        StringBuilder des = new StringBuilder();
        // For example, first area "Tokyo" and first film "Lost" give "Tokyo 《Lost》 ". Either part
        // is skipped when its list is null or empty, and the result is an empty string if both
        // are.
        if(item.getAreas() != null && item.getAreas().size() > 0) {
            des.append(((AreasBean) item.getAreas().get(0)).getCname() + " ");
        }
        if(item.getMovies() != null && item.getMovies().size() > 0) {
            des.append("《"+((MoviesBean)item.getMovies().get(0)).getCname() + "》 ");
        }
        // The layout position starts at 0, so the first row shows "1". The number follows the
        // row's place in the list, not any field of the bean.
        helper.setText(R.id.order_num, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.des, des.toString());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RouteBean bean = (RouteBean) item;
        convertRoute(helper,bean);
    }
}
