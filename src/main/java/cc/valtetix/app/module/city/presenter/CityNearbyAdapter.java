/*
 * Binds nearby areas into rows with trimmed names, a region line and a formatted distance; tapping
 * a row opens that city's detail by id.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class CityNearbyAdapter extends BaseQuickAdapter<Area, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private Navigator navigator;



    public CityNearbyAdapter(Context context, ArrayList<Area> areas, Navigator navigator) {
        super(R.layout.item_city_nearby, areas);

        this.context = context;
        this.navigator = navigator;
    }

    /**
     * Converts the area id to a String by appending an empty string before opening the detail.
     */
    private void onAreaClick(Area area, View view) {
        navigator.openCityDetails(context, area.getId() + "");
    }

    @Override
    protected void convert(BaseViewHolder holder, Area area) {
        ((FontTextView)holder.getView(R.id.txt_name_cn)).setText(area.getCname().trim());
        ((FontTextView) holder.getView(R.id.txt_name_en)).setText(area.getEname().trim());
        ((FontTextView) holder.getView(R.id.txt_country)).setText((StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname())).trim());

        ((FontTextView) holder.getView(R.id.txt_distance)).setText(GeoFormat.formatDistance(area.getDistance() * 1000.0));

        // Each bind sets a fresh listener that captures this row's area, so a recycled row opens
        // the area it currently shows.
        holder.getView(R.id.rl_container).setOnClickListener(view -> onAreaClick(area, view));
    }
}
