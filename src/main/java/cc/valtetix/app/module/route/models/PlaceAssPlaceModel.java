/*
 * Epoxy model for a full-width row that shows an order label above a Chinese and an English name;
 * bind copies the package-private fields into the holder's views, and the label's background color
 * comes from the same index as its text.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.CategoryNames;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PlaceAssPlaceModel extends EpoxyModelWithHolder<PlaceAssPlaceModel.PlaceHeadHolder> {

    private Context context;

    int orderIndex = 0;

    String chineseName;

    String englishName;

    View.OnClickListener clickListener;


    public PlaceAssPlaceModel(Context context) {
        this.context = context;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row fill the grid's width at any position.
        return totalSpanCount;
    }

    @Override
    public void bind(final PlaceHeadHolder holder) {

        holder.orderNum.setText(CategoryNames.getName(orderIndex));
        // The same orderIndex picks both the label text and its background color from
        // CategoryNames, so the two stay paired; context supplies the resources the color id is
        // resolved against.
        holder.orderNum.setBackgroundColor(context.getResources().getColor(CategoryNames.getColorRes(orderIndex)));


        holder.cname.setText(chineseName);
        holder.ename.setText(englishName);


    }


    static class PlaceHeadHolder extends ButterKnifeHolder {
        @BindView(R.id.order_num) TextView orderNum;
        @BindView(R.id.cname) TextView cname;
        @BindView(R.id.ename) TextView ename;
    }


}
