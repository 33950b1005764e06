/*
 * Binds each hot city Area to an item_side_city_hot row showing the Chinese and English names and
 * two region names. A tap on the row opens that city's details through the Navigator. The list
 * passed in serves as both the base adapter's data and the cities field, and LoadMoreModule lets
 * the list grow page by page.
 */
package cc.valtetix.app.module.hot.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class HotCityAdapter extends BaseQuickAdapter<Area, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private Navigator navigator;
    private ArrayList<Area> cities;

    public HotCityAdapter(Context context, ArrayList<Area> list, Navigator navigator) {
        super(R.layout.item_side_city_hot,list);
        this.context=context;
        this.navigator = navigator;
        this.cities = list;
    }


    @Override
    protected void convert(BaseViewHolder helper, Area area) {
        int i=helper.getLayoutPosition() - getHeaderLayoutCount();

        FontTextView txt_pingyin=helper.getView(R.id.txt_pingyin);
        FontTextView txt_name_cn=helper.getView(R.id.txt_name_cn);
        FontTextView txt_name_en=helper.getView(R.id.txt_name_en);
        FontTextView txt_country=helper.getView(R.id.txt_country);
        View rl_container=helper.getView(R.id.rl_container);

        // This list hides the pinyin label on every bind, which also clears any visibility a
        // recycled row carried over.
        txt_pingyin.setVisibility(View.GONE);

        txt_name_cn.setText(area.getCname());
        txt_name_en.setText(area.getEname());
        // Null region names become empty strings, so a city with only a first-level name shows
        // that name followed by a trailing space.
        txt_country.setText(StringUtils.nullToEmpty(area.getLevel1Cname()) + " " + StringUtils.nullToEmpty(area.getLevel2Cname()));

        rl_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id is passed to the Navigator in its string form.
                navigator.openCityDetails(context, "" + area.getId() );
            }
        });

    }
}
