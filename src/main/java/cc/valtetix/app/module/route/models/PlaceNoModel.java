/*
 * Full-width row that shows an optional description text and collapses its view when the text is
 * blank.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PlaceNoModel extends EpoxyModelWithHolder<PlaceNoModel.PlaceHeadHolder> {

    String description;

    @Override
    public void bind(PlaceHeadHolder holder) {
        // The text is set even when it is blank, so a recycled view never keeps a previous row's
        // text.
        holder.rmmDesc.setText(description);
        // hide the description when it is empty
        if (StringUtils.isBlank(description)) {
            holder.rmmDesc.setVisibility(View.GONE);
        } else {
            holder.rmmDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the description spans the whole grid row.
        return totalSpanCount;
    }

    static class PlaceHeadHolder extends ButterKnifeHolder {
        @BindView(R.id.rmm_desc)
        TextView rmmDesc;
    }
}
