/*
 * Fills a related-place row with its name and picture; tapping the row opens that place's details
 * through the navigator.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.RelatedBigPlace;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class RelatedBigPlaceOperator extends SimpleRecyclerItemOperator<RelatedBigPlace> {
    private Context mContext;
    private Navigator mNavigator;

    public RelatedBigPlaceOperator(Context context, Navigator navigator) {
        super(R.layout.operator_related_place);
        this.mContext = context;
        mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final RelatedBigPlace data) {
        FontTextView txtName = (FontTextView) holder.getViewById(R.id.txt_name);
        txtName.setText(data.getPlaceName());
        ImageView imgView = (ImageView) holder.getViewById(R.id.img);
        ImageLoader.loadImage(mContext, data.getPlacePic(), imgView);

        holder.getViewById(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the nearby list, which passes each place's assType here, this passes -1.
                mNavigator.openPlaceDetails(mContext, data.getPlaceId(), -1, null, false);
            }
        });
    }

}
