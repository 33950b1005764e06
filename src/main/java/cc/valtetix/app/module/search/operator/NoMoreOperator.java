/*
 * Renders a footer row from the layout handed to the base class, showing the message carried by
 * the bound NoMoreEmpty item.
 */
package cc.valtetix.app.module.search.operator;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class NoMoreOperator extends SimpleRecyclerItemOperator<NoMoreEmpty> {

    public NoMoreOperator() {
        super(R.layout.operator_no_more_footer);
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, NoMoreEmpty data) {
        ((FontTextView)holder.getViewById(R.id.txt_empty)).setText(data.getMsg());
    }
}
