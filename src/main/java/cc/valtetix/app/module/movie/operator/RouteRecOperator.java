/*
 * Binds the recommended-routes section: a vertical nested RecyclerView whose adapter is built from
 * the AreaRouteRmm's route list and the Navigator, with the section title row and the list shown
 * only when there is at least one route. A new layout manager and adapter are created on every
 * bind, so no adapter state carries over from earlier data.
 */
package cc.valtetix.app.module.movie.operator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.movie.model.AreaRouteRmm;
import cc.valtetix.app.module.movie.presenter.AreaRouteRmmAdapter;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class RouteRecOperator extends SimpleRecyclerItemOperator<AreaRouteRmm> {
    private Context mContext;
    private Navigator mNavigator;

    public RouteRecOperator(Context mContext, Navigator navigator) {
        super(R.layout.operator_area_route_rmm);
        this.mContext = mContext;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, AreaRouteRmm data) {
        RecyclerView recyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        LinearLayout llRouteRec = (LinearLayout) holder.getViewById(R.id.ll_route_rec);
        LinearLayout llContainer = (LinearLayout) holder.getViewById(R.id.ll_container);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the same list reference and is set even when the list is null or empty;
        // the visibility check below decides whether anything is shown.
        AreaRouteRmmAdapter adapter = new AreaRouteRmmAdapter(mContext, data.getRoutes(), mNavigator);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Null and empty route lists are treated alike, hiding both the title row and the list.
        if (data.getRoutes() != null && data.getRoutes().size() > 0) {
            llRouteRec.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            llRouteRec.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
