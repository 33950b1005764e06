/*
 * Multi-type adapter over Area items that renders each city's cname, ename and level-one and
 * level-two region names, and opens the city details on tap. Item type 0 maps to item_side_city
 * and type 1 to item_side_city_hot. convert casts each item to Area and delegates to bindArea,
 * which decides per row whether to show the initial-letter header by comparing the row's initial
 * with the previous row's. It also tags the item view 1, 2 or 3 and sets the initial as its
 * content description.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class AreaAdapter extends BaseMultiItemQuickAdapter {

    private Context context;
    private Navigator navigator;
    private ArrayList<Area> areas;

    public AreaAdapter(Context context, ArrayList<Area> areas, Navigator navigator) {
        super(areas);
        addItemType(0, R.layout.item_side_city);
        addItemType(1, R.layout.item_side_city_hot);
        this.context = context;
        this.navigator = navigator;
        this.areas = areas;
    }

    protected void bindArea(BaseViewHolder holder, final Area area) {
        // The position is taken within the data list: header rows are subtracted so that indexing
        // into mData lines up.
        int currentPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        ((FontTextView) holder.getView(R.id.txt_name_cn)).setText(area.getCname());
        ((FontTextView) holder.getView(R.id.txt_name_en)).setText(area.getEname());
        ((FontTextView) holder.getView(R.id.txt_country)).setText(StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname()));

        // The listener captures this row's area, so rebinding a recycled holder replaces it.
        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String by concatenation because openCityDetails takes a
                // String.
                navigator.openCityDetails(context, area.getId() + "");
            }
        });
        // The first row has no predecessor to compare with, so isHot decides: "1" hides the
        // header, and any other value shows it. Tag 1 marks the first row.
        if (currentPosition == 0) {
            if (area.getIsHot().equals("1")) {
                holder.getView(R.id.txt_pingyin).setVisibility(View.GONE);
                ((FontTextView) holder.getView(R.id.txt_pingyin)).setText(area.getInitial());
            } else {
                holder.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
                ((FontTextView) holder.getView(R.id.txt_pingyin)).setText(area.getInitial());
            }
            holder.itemView.setTag(1);
        } else {
            // Later rows show the header only when the initial changes. For example, initials A,
            // A, B give row 1 tag 3 (header hidden) and row 2 tag 2 (header shown with "B").
            // TextUtils.equals treats two null initials as equal.
            String headName = area.getInitial();
            String lastHeadName = ((Area) mData.get(currentPosition - 1)).getInitial();
            if (TextUtils.equals(headName, lastHeadName)) {
                holder.getView(R.id.txt_pingyin).setVisibility(View.GONE);
                holder.itemView.setTag(3);
            } else {
                holder.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
                ((FontTextView) holder.getView(R.id.txt_pingyin)).setText(area.getInitial());
                holder.itemView.setTag(2);
            }
        }
        // Every row stores its initial as the content description, alongside the tag set above.
        holder.itemView.setContentDescription(area.getInitial());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindArea(helper, (Area) item);
    }
}
