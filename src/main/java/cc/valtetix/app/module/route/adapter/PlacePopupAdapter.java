/*
 * Renders each PlaceBean as one item_route_popup row for a BaseQuickAdapter list. convert casts
 * the untyped item and passes it to bindPlace. bindPlace fills the name lines, selection state,
 * category view and filmed view, and hides each optional text line when its value is empty.
 */
package cc.valtetix.app.module.route.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.views.FilmedView;
import cc.valtetix.app.views.PlaceCategoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fotoplace.cc.core.DisplayUtils;

import java.util.List;

public class PlacePopupAdapter extends BaseQuickAdapter {
    private Context context;
    public PlacePopupAdapter(List<PlaceBean> data,Context context) {
        super(R.layout.item_route_popup, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // The cast relies on the adapter holding only PlaceBean items, as the constructor's list
        // type implies; any other item type would throw ClassCastException here.
        bindPlace(holder, (PlaceBean) o);
    }

    protected void bindPlace(BaseViewHolder holder, final PlaceBean item) {
        // Registered before the null check, so the select icon reports clicks through the adapter
        // even when the item is null.
        holder.addOnClickListener(R.id.img_select);
        if (item != null) {
            TextView textView = (TextView) holder.getView(R.id.txt_place_cn);
            // Caps the name line at screen width minus 170dp. For example, on a 1080px-wide screen
            // where 170dp converts to 510px, the maximum is 570px.
            textView.setMaxWidth(DisplayUtils.screenWidth - DisplayUtils.dpToPx(170.0F));
            // Shows getCname, or getEname when getCname is empty.
            holder.setText(R.id.txt_place_cn, StringUtils.firstNonEmpty(item.getCname(), item.getEname()));
            // Visibility is set in both branches because holders are recycled, so a row that
            // showed an English line must hide it when rebound to a place without one.
            if (StringUtils.isEmpty(item.getEname())) {
                holder.getView(R.id.txt_place_en).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.txt_place_en).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_en, item.getEname());
            }
            holder.getView(R.id.img_select).setSelected(item.isSelect());
            ((PlaceCategoryView) holder.getView(R.id.place_category)).removeAllViews();
            ((PlaceCategoryView) holder.getView(R.id.place_category)).addAssType(item.getAssType());
            ((PlaceCategoryView) holder.getView(R.id.place_category)).addCategories(item.getCategories());
            ((FilmedView) holder.getView(R.id.filmed)).showMovies(item.getMovies());
            // Non-empty associated names are wrapped in parentheses, e.g. "X" becomes "(X)", and
            // the line is hidden again otherwise, for the same recycling reason.
            if (!StringUtils.isEmpty(item.getAssedCname())) {
                holder.getView(R.id.txt_place_assed_cn).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_assed_cn, "(" + item.getAssedCname() + ")");
            } else {
                holder.getView(R.id.txt_place_assed_cn).setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(item.getAssedEname())) {
                holder.getView(R.id.txt_place_assed_en).setVisibility(View.VISIBLE);
                holder.setText(R.id.txt_place_assed_en, "(" + item.getAssedEname() + ")");
            } else {
                holder.getView(R.id.txt_place_assed_en).setVisibility(View.GONE);
            }
        }
    }
}
