/*
 * Binds areas into an alphabetical city list with two row layouts, item types 0 and 1. Each row
 * shows the Chinese and English names and the two region names, and opens the city's detail on
 * tap. It shows the row's initial as a section header only where the initial differs from the
 * previous row. The header decision is recorded in the row's tag and the initial in its content
 * description.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class CityListAdapter extends BaseMultiItemQuickAdapter<Area, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private Navigator navigator;
    private ArrayList<Area> areas;

    public CityListAdapter(Context context, ArrayList<Area> areas, Navigator navigator) {
        super(areas);
        addItemType(0, R.layout.item_side_city);
        addItemType(1, R.layout.item_side_city_hot);
        this.context = context;
        this.navigator = navigator;
        this.areas = areas;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Area area) {
        // Converts the adapter position to an index into getData() by removing header rows, e.g.
        // layout position 3 with one header gives index 2.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        ((FontTextView)helper.getView(R.id.txt_name_cn)).setText(area.getCname());
        ((FontTextView) helper.getView(R.id.txt_name_en)).setText(area.getEname());
        ((FontTextView) helper.getView(R.id.txt_country)).setText(StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname()));

        helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigator.openCityDetails(context, area.getId() + "");
            }
        });
        // The first row always starts a section; a hot area hides the header while still setting
        // its text, and any other area shows it. Tag 1 marks this first row.
        if (position == 0) {
            if (area.getIsHot().equals("1")) {
                helper.getView(R.id.txt_pingyin).setVisibility(View.GONE);
                ((FontTextView) helper.getView(R.id.txt_pingyin)).setText(area.getInitial());
            } else {
                helper.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
                ((FontTextView) helper.getView(R.id.txt_pingyin)).setText(area.getInitial());
            }
            helper.itemView.setTag(1);
        } else {
            // Compares initials with the previous data item using the null-tolerant
            // TextUtils.equals: a change shows the header and sets tag 2, a repeat hides it and
            // sets tag 3.
            if (!TextUtils.equals(area.getInitial(), ((Area) getData().get(position - 1)).getInitial())) {
                helper.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
                ((FontTextView) helper.getView(R.id.txt_pingyin)).setText(area.getInitial());
                helper.itemView.setTag(2);
            } else {
                helper.getView(R.id.txt_pingyin).setVisibility(View.GONE);
                helper.itemView.setTag(3);
            }
        }

        helper.itemView.setContentDescription(area.getInitial());
    }
}
