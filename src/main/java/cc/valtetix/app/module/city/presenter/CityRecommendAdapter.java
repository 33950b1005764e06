/*
 * Binds recommended areas into CityAreaItemView rows showing a cover and Chinese and English
 * names. Rows alternate between a selected and a deselected look, and a tap opens the area's city
 * detail.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.CityAreaItemView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class CityRecommendAdapter extends BaseQuickAdapter<CityRmmModel.AreaRmmsEntity, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private Navigator navigator;

    @Override
    protected void convert(BaseViewHolder holder, final CityRmmModel.AreaRmmsEntity area) {
        // Subtracts header rows so the alternation counts from the first data item.
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();

        CityAreaItemView cityAreaItemView = (CityAreaItemView) holder.getView(R.id.item);
        // Even data indices get select and odd ones get deselect, e.g. 0, 2 and 4 are selected and
        // 1 and 3 are not. Both branches set a state, so a recycled view does not keep the other
        // look.
        if (position % 2 == 0)
            cityAreaItemView.select();
        else
            cityAreaItemView.deselect();

        cityAreaItemView.setImg(area.getCoverPath());
        cityAreaItemView.setCityName(area.getRmmCname());
        cityAreaItemView.setCityNameen(area.getRmmEname());
        cityAreaItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area id is turned into a String by appending an empty string.
                navigator.openCityDetails(context, area.getId() + "");
            }
        });
    }

    public CityRecommendAdapter(Context context, ArrayList<CityRmmModel.AreaRmmsEntity> areas, Navigator navigator) {
        super(R.layout.item_city_rec, areas);

        this.context = context;
        this.navigator = navigator;
    }
}
