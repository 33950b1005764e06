/*
 * Binds one place row of a category list whose item layout holds two alternative blocks, a
 * left-aligned one and a centered one. The data's center flag picks which block is visible, and
 * only that block's views receive text, so the hidden block keeps whatever it had. In both cases
 * the category label and its background color come from the order number, and tapping the
 * container opens the place's details.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.PlaceCategory;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class PlaceCategoryOperator extends SimpleRecyclerItemOperator<PlaceCategory> {

    private Context mContext;
    private Navigator mNavigator;
    private FontTextView cate;
    private FontTextView nameCn;
    private FontTextView nameEn;
    /**
     * The two alternative containers; each bind makes exactly one of them visible and hides the
     * other.
     */
    private RelativeLayout left;
    private RelativeLayout center;

    private FontTextView cateCenter;
    private FontTextView nameCnCenter;
    private FontTextView nameEnCenter;

    public PlaceCategoryOperator(Context context, Navigator navigator) {
        super(R.layout.operator_place_category);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder,
                             final PlaceCategory data) {

        cate = holder.getViewById(R.id.txt_cate);
        nameCn = holder.getViewById(R.id.txt_name_cn);
        nameEn = holder.getViewById(R.id.txt_name_en);

        left = holder.getViewById(R.id.rl_left);
        center = holder.getViewById(R.id.rl_center);
        cateCenter = holder.getViewById(R.id.txt_cate_center);
        nameCnCenter = holder.getViewById(R.id.txt_name_cn_center);
        nameEnCenter = holder.getViewById(R.id.txt_name_en_center);

        // Both visibilities are set on every bind because rows are recycled. For example, a row
        // first bound to a centered place and then to a non-centered one must hide the center
        // block again.
        if (data.isCenter()) {

            center.setVisibility(View.VISIBLE);
            left.setVisibility(View.GONE);
            cateCenter.setText(CategoryNames.getCategoryName(data.getOrderNo()));
            cateCenter.setBackgroundColor(mContext.getResources().getColor(CategoryNames.getCategoryColor(data.getOrderNo())));
            nameCnCenter.setText(data.getNameCn());
            nameEnCenter.setText(data.getNameEn());
            holder.getViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches pass the same place id and the same extra arguments, so what a
                    // tap opens does not depend on which layout is shown.
                    mNavigator.openPlaceDetails(mContext, data.getPlaceId(), -1, null, false);
                }
            });

        } else {

            center.setVisibility(View.GONE);
            left.setVisibility(View.VISIBLE);
            // The order number drives both the label text and its color resource, so label and
            // color change together from one place to the next.
            cate.setText(CategoryNames.getCategoryName(data.getOrderNo()));
            cate.setBackgroundColor(mContext.getResources().getColor(CategoryNames.getCategoryColor(data.getOrderNo())));
            nameCn.setText(data.getNameCn());
            nameEn.setText(data.getNameEn());
            holder.getViewById(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavigator.openPlaceDetails(mContext, data.getPlaceId(), -1, null, false);
                }
            });
        }
    }
}
