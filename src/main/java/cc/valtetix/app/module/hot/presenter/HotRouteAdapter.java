/*
 * Renders RouteModel items into item_hot_route rows with a divider, area names, cover, title,
 * related movie names, a price label and a description. A tap on the row opens route details
 * through the Navigator. The data list goes straight to the base adapter, and rows read the bound
 * item directly.
 */
package cc.valtetix.app.module.hot.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.route.AreasBean;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.navigation.Navigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HotRouteAdapter extends BaseQuickAdapter<RouteModel, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private Navigator navigator;
    /**
     * Defaults to true; when it is false, only the first data row hides its divider. It is read
     * when rows are bound, so a change affects only rows bound afterwards.
     */
    private boolean showDivider = true;

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public HotRouteAdapter(List<RouteModel> data,Context context,Navigator navigator) {
        super(R.layout.item_hot_route, data);
        this.context=context;
        this.navigator=navigator;
    }

    @Override
    protected void convert(BaseViewHolder helper, RouteModel item) {

        int i=helper.getLayoutPosition() - getHeaderLayoutCount();

        // i is 0 only for the first item after header rows; the else branch restores visibility on
        // recycled views.
        if (i == 0 && showDivider == false) {
            helper.getView(R.id.divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
        }

        //加载城市名称
        if (item.getAreas() != null && item.getAreas().size() > 0) {
            StringBuilder areabuilder = new StringBuilder();
            for (AreasBean a : item.getAreas()) {
                areabuilder.append(a.getCname() + " ");
            }
            helper.setText(R.id.place, areabuilder.toString());
        } else {
            helper.setText(R.id.place, "");
        }
        //加载图片
        ImageLoader.loadRouteCover(context, item.getCoverPath(), (ImageView) helper.getView(R.id.image));
        //加载路线名称
        helper.setText(R.id.title, item.getTitle());
        //加载关联电影
        if (item.getMovies() != null && item.getMovies().size() > 0) {
            StringBuilder moviebuilder = new StringBuilder();
            moviebuilder.append("FILMED ");
            boolean first = true;
            // The text is set on every pass, and the last pass leaves the full string, such as
            // "FILMED A|B".
            for (MoviesBean m : item.getMovies()) {
                if (first) {
                    moviebuilder.append(m.getCname());
                    first = false;
                } else {
                    moviebuilder.append("|" + m.getCname());
                }
                helper.setText(R.id.movies, moviebuilder.toString());
            }
        } else {
            helper.setText(R.id.movies, "");
        }
        //设置价格
        String price = "Free";
        // A marked price of 0 always shows "Free". Otherwise the price is shown with two decimals,
        // so 12.5 becomes "￥12.50", unless the route is flagged free and the current time falls
        // within its start and end time, in which case "Free" stays.
        if (item.getMarkedPrice() == 0) {
            price = "Free";
        } else {
            if (!item.isIsFree() || item.getStartTime() > TimeUtils.now() || item.getEndTime() < TimeUtils.now()) {
                price = "￥" + String.format("%.2f", item.getMarkedPrice());
            }
        }
        helper.setText(R.id.price, price);

        helper.setText(R.id.des, item.getDescription());
        helper.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.openRouteDetails(context, "" + item.getId(), true );
            }
        });

    }
}
