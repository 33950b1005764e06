/*
 * Shows a ScenesDetail item in a ScenesDetailView. The view class is given to the superclass in
 * place of a layout id, and binding hands the data, the navigator and the item's aspect to that
 * view's display method.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;

import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.ScenesDetail;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.ScenesDetailView;

public class ScenesDetailsOperator extends SimpleRecyclerItemOperator<ScenesDetail> {

    private Context mContext;
    private Navigator mNavigator;

    public ScenesDetailsOperator(Context context, Navigator navigator) {
        super(ScenesDetailView.class);
        mContext = context;
        mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, ScenesDetail data) {
        // Null data skips display, so a recycled view keeps what it last showed.
        if(data != null){
            ScenesDetailView scenesDetailView = (ScenesDetailView) holder.getCastView();
            scenesDetailView.display(data, mNavigator, data.getAspect());
        }
    }
}
