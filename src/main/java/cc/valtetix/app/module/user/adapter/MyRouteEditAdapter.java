/*
 * Binds RouteBean items into item_my_route_edit rows. Each row has a cover, title, description, a
 * CITY line of area names, a FILMED line of movie names, and a checkbox whose state comes from the
 * item.
 */
package cc.valtetix.app.module.user.adapter;

import android.widget.CheckBox;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 我的编辑
 */

public class MyRouteEditAdapter extends BaseQuickAdapter<RouteBean, BaseViewHolder> {

    private boolean selectionEnabled = false;

    public MyRouteEditAdapter(List<RouteBean> mModels) {
        super(R.layout.item_my_route_edit, mModels);
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteBean item) {
        // getAreas() must return a list, possibly empty; two areas X and Y give "CITY X Y ".
        if (item.getAreas().size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("CITY ");
            for (AreasBean areasBean : item.getAreas()) {
                builder.append(areasBean.getCname() + " ");
            }
            helper.setText(R.id.place, builder.toString());
        } else {
            helper.setText(R.id.place, "");
        }
        ImageLoader.loadRouteCover(getContext(), item.getCoverPath(), helper.getView(R.id.image));

        helper.setText(R.id.title, item.getTitle());
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            StringBuilder builder = new StringBuilder();
            boolean isfirst = true;
            for (MoviesBean movie : item.getMovies()) {
                // The first movie is shown as "FILMED A" and each next one adds "|B", giving
                // "FILMED A|B".
                if (isfirst) {
                    isfirst = false;
                    builder.append("FILMED " + movie.getCname());
                } else {
                    builder.append("|" + movie.getCname());
                }
                helper.setText(R.id.movies, builder.toString());
            }
        } else {
            helper.setText(R.id.movies, "");
        }
        CheckBox checkBox = helper.getView(R.id.checkbox);

        // The checkbox only mirrors item.isSelect(), so selection lives in the RouteBean. It
        // survives view recycling only if the item is updated before the row is rebound.
        checkBox.setChecked(item.isSelect());
        helper.setText(R.id.des, item.getDescription());
    }

}
