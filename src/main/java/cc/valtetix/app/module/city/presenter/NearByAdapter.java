/*
 * Adapter over Area items for nearby cities (item_city_nearby) that shows names, region names and
 * a formatted distance, and opens the city details on tap. convert casts each item to Area and
 * calls bindNearBy.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.DistanceFormatter;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class NearByAdapter extends BaseQuickAdapter {

    private Context context;
    private Navigator navigator;

    public NearByAdapter(Context context, ArrayList<Area> areas, Navigator navigator) {
        super(R.layout.item_city_nearby, areas);
        this.context = context;
        this.navigator = navigator;
    }

    protected void bindNearBy(BaseViewHolder holder, final Area area) {
        ((FontTextView) holder.getView(R.id.txt_name_cn)).setText(area.getCname());
        ((FontTextView) holder.getView(R.id.txt_name_en)).setText(area.getEname());
        ((FontTextView) holder.getView(R.id.txt_country)).setText(StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname()));
        ((FontTextView) holder.getView(R.id.txt_distance)).setText(DistanceFormatter.formatDistance(area.getDistance() * 1000.0));

        // The listener captures this row's area, so a recycled holder navigates to the item bound
        // last.
        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String by concatenation because openCityDetails takes a
                // String.
                navigator.openCityDetails(context, area.getId() + "");
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNearBy(helper, (Area) item);
    }
}
