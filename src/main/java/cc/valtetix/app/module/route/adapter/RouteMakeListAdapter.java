/*
 * Fills rows of a BaseQuickAdapter list of places. Each row shows the Chinese and English names, a
 * selection mark, assType and category tags, movies, and optional bracketed assed names. Because
 * row views are reused, every bind sets each optional view's visibility and rebuilds the category
 * view from scratch. Clicks on img_select are registered as child clicks for the list's owner to
 * handle.
 */
package cc.valtetix.app.module.route.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.views.FilmedView;
import cc.valtetix.app.views.PlaceCategoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.List;

public class RouteMakeListAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> {
    private Context context;

    public RouteMakeListAdapter(List<PlaceBean> dataList, Context mContext) {
        super(R.layout.item_route_popup, dataList);
        this.context = mContext;
        // Makes taps on the selection icon arrive as child-click events rather than as whole-row
        // clicks.
        addChildClickViewIds(R.id.img_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceBean places) {
        // A null item leaves the reused row showing whatever it held before.
        if (places != null) {
            TextView placeCn = holder.getView(R.id.txt_place_cn);
            // Caps the Chinese name width at the screen width minus 170dp, leaving room for the
            // other views in the row.
            placeCn.setMaxWidth(DensityUtils.screenWidth - DensityUtils.dp2px(170.0F));
            holder.setText(R.id.txt_place_cn, StringUtils.replaceIfBlank(places.getCname(), places.getEname()));
            // Visibility is set on both branches because a reused row may still carry the state of
            // another place.
            if (StringUtils.isBlank(places.getEname())) {
                holder.getView(R.id.txt_place_en).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.txt_place_en).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_en, places.getEname());
            }
            holder.getView(R.id.img_select).setSelected(places.isSelect());
            // Clears old tags before adding new ones; otherwise tags from earlier places bound to
            // this reused view would pile up.
            holder.<PlaceCategoryView>getView(R.id.place_category).removeAllViews();
            holder.<PlaceCategoryView>getView(R.id.place_category).addAssType(places.getAssType());
            holder.<PlaceCategoryView>getView(R.id.place_category)
                    .addCategories(places.getCategories());
            FilmedView filmedView = holder.getView(R.id.filmed);
            filmedView.showMovies(places.getMovies());

            // Each assed name is shown in brackets only when it is not blank, for example "(X)".
            // Blank values hide the view entirely.
            if (!StringUtils.isBlank(places.getAssedCname())) {
                holder.getView(R.id.txt_place_assed_cn).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_assed_cn, "(" + places.getAssedCname() + ")");
            } else {
                holder.getView(R.id.txt_place_assed_cn).setVisibility(View.GONE);
            }

            if (!StringUtils.isBlank(places.getAssedEname())) {
                holder.getView(R.id.txt_place_assed_en).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_assed_en, "(" + places.getAssedEname() + ")");
            } else {
                holder.getView(R.id.txt_place_assed_en).setVisibility(View.GONE);
            }

        }


    }


}
