/*
 * Binds each Area in a list into the hot-city row layout. convert casts the library's untyped item
 * to Area and hands it to bindArea. bindArea fills the Chinese and English names and a country
 * line, then makes a tap on the row container open that city's details through the Navigator.
 */
package cc.valtetix.app.module.hot.adapter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HotCityAdapter extends BaseQuickAdapter {
    private Context context;
    private Navigator navigator;
    /**
     * Same list object that the constructor also hands to the base adapter.
     */
    private ArrayList<Area> areas;

    public HotCityAdapter(Context context, ArrayList<Area> areas, Navigator navigator) {
        super(R.layout.item_side_city_hot, areas);
        this.context = context;
        this.navigator = navigator;
        this.areas = areas;
    }

    /**
     * Hides the pinyin label in this layout. Passes each level name through
     * StringUtils.nullToEmpty, then joins the two with a single space for the country line.
     */
    protected void bindArea(BaseViewHolder holder, final Area area) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        ((FontTextView) holder.getView(R.id.txt_pingyin)).setVisibility(View.GONE);
        ((FontTextView) holder.getView(R.id.txt_name_cn)).setText(area.getCname());
        ((FontTextView) holder.getView(R.id.txt_name_en)).setText(area.getEname());
        ((FontTextView) holder.getView(R.id.txt_country)).setText(StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname()));
        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id becomes text by concatenating an empty string, because
                // openCityDetails takes the id as a String.
                navigator.openCityDetails(context, area.getId() + "");
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindArea(holder, (Area) o);
    }
}
