/*
 * Registers the operator_realgraphics layout for RealGraphics items, but binding sets nothing, so
 * the row shows the layout as inflated.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;

import cc.valtetix.app.R;
import cc.valtetix.app.module.place.model.RealGraphics;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class RealGraphicsOperator extends SimpleRecyclerItemOperator<RealGraphics> {

    private Context mContext;

    public RealGraphicsOperator(Context context) {
        super(R.layout.operator_realgraphics);
        mContext = context;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, RealGraphics data) {

    }


}
