/*
 * Adapter over CityRmmModel.AreaRmmsEntity items (item_city_rec) that fills a CityAreaItemView
 * with the cover, rmm cname and ename, and opens the city details on tap.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.CityAreaItemView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class CityRecAdapter extends BaseQuickAdapter {

    private Context context;
    private Navigator navigator;

    public CityRecAdapter(Context context, ArrayList<CityRmmModel.AreaRmmsEntity> areas, Navigator navigator) {
        super(R.layout.item_city_rec, areas);
        this.context = context;
        this.navigator = navigator;
    }

    protected void bindRec(BaseViewHolder holder, final CityRmmModel.AreaRmmsEntity area) {
        // Subtracting the header rows makes the first data item position 0.
        int currentPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
        CityAreaItemView item = (CityAreaItemView) holder.getView(R.id.item);

        // Even data positions use showLeft and odd ones showRight, so items alternate: 0 left, 1
        // right, 2 left.
        if (currentPosition % 2 == 0) {
            item.select();
        } else {
            item.deselect();
        }

        item.setImg(area.getCoverPath());
        item.setCityName(area.getRmmCname());
        item.setCityNameen(area.getRmmEname());

        // The listener is set on the item view and captures this row's area, so a rebind replaces
        // it.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openCityDetails(context, area.getId() + "");
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRec(helper, (CityRmmModel.AreaRmmsEntity) item);
    }
}
