/*
 * Binds places to the same item_loc_collection row as RoutePlaceAdapter, but in a compact form.
 * The region header is always hidden, and the region is written into the txt_asses line instead.
 * Selection marks come from the same SelectedPlacesProvider, and img_select taps go to
 * BaseQuickAdapter's item-child click callback.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.views.FilmedView;
import cc.valtetix.app.views.PlaceCategoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DisplayUtils;

import java.util.List;

public class PlaceSummaryAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> {
    private Context context;
    private static int coverSize = DisplayUtils.dp2px(120.0f);
    RoutePlaceAdapter.SelectedPlacesProvider provider;

    @Override protected void convert(BaseViewHolder helper, PlaceBean item) {
        bindPlace(helper, item);
    }

    public PlaceSummaryAdapter(List<PlaceBean> data, Context context,RoutePlaceAdapter.SelectedPlacesProvider provider) {
        super(R.layout.item_loc_collection, data);
        this.context = context;
        this.provider = provider;
        addChildClickViewIds(R.id.img_select);
    }

    protected void bindPlace(BaseViewHolder helper, PlaceBean place) {
        // When place is null nothing is bound, and the recycled row keeps its previous content.
        if (place != null) {
            (helper.getView(R.id.txt_country)).setVisibility(View.GONE);
            helper.setText(R.id.txt_place_cn, StringUtils.firstNonEmpty(place.getCname(), place.getEname()));
            // Whether the second line is visible depends on valueIfPresent, while its text comes
            // from the English name directly.
            if (StringUtils.isEmpty(StringUtils.valueIfPresent(place.getCname(), place.getEname()))) {
                (helper.getView(R.id.txt_place_en)).setVisibility(View.GONE);
            } else {
                (helper.getView(R.id.txt_place_en)).setVisibility(View.VISIBLE);
                helper.setText(R.id.txt_place_en, place.getEname());
            }
            ImageLoader.loadImageWithIndex(context, place.getCoverPath(), (ImageView) helper.getView(R.id.img), coverSize);

            // As in RoutePlaceAdapter, a null selection list leaves the recycled icon's selected
            // state unchanged.
            if (provider.getSelectedPlaces() != null) {
                if (provider.getSelectedPlaces().contains(place)) {
                    helper.getView(R.id.img_select).setSelected(true);
                } else {
                    helper.getView(R.id.img_select).setSelected(false);
                }
            }
            // The region is shown in the asses text line
            StringBuilder sb = new StringBuilder();
            // Each present part is followed by a space, so level-1 A and area B give "A B ". When
            // both are empty the line is set to an empty string rather than hidden.
            if (!StringUtils.isEmpty(place.getLevel1Cname())) {
                sb.append(place.getLevel1Cname() + " ");
            }
            if (!StringUtils.isEmpty(place.getAreaCname())) {
                sb.append(place.getAreaCname() + " ");
            }
            helper.setText(R.id.txt_asses, sb.toString());
            ((PlaceCategoryView) helper.getView(R.id.place_category)).removeAllViews();
            ((PlaceCategoryView) helper.getView(R.id.place_category)).addAssType(place.getAssType());
            ((PlaceCategoryView) helper.getView(R.id.place_category)).addCategories(place.getCategories());
            ((FilmedView)helper.getView(R.id.filmed)).showMovies(place.getMovies());
        }
    }
}
