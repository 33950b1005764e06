/*
 * Epoxy model for the header row of a place page. bind writes the names, address, address tips,
 * order number and associated name into text views, loads imageUrl into the image, and shows or
 * hides three marker labels from boolean flags. Taps on the address and on the address tips are
 * both forwarded to clickListener with the tapped view, so one listener serves both. Address and
 * address tips are hidden when blank.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;

import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PlaceHeadModel extends EpoxyModelWithHolder<PlaceHeadModel.PlaceHeadHolder> {

    private Context context;

    String chineseName;

    String associatedName;

    String englishName;

    String address;

    String addressTips;

    String imageUrl;

    String orderNum;

    /**
     * With these defaults only the isSences label shows, unless a caller changes the flags before
     * bind.
     */
    boolean showSences = true;
    boolean showScenic = false;
    boolean showHotel = false;

    View.OnClickListener clickListener;

    public PlaceHeadModel(Context context) {
        this.context = context;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(final PlaceHeadHolder holder) {

        holder.cname.setText(chineseName);
        holder.ename.setText(englishName);
        holder.address.setText(address);
        holder.orderNum.setText(orderNum);
        holder.addressTips.setText(addressTips);
        holder.assedCname.setText(associatedName);

        ImageLoader.loadImage(context, imageUrl, holder.image);

        // Each flag sets visibility in both directions, so a recycled holder never keeps a label
        // from a previous binding.
        if(showSences){
            holder.isSences.setVisibility(View.VISIBLE);
        }else{
            holder.isSences.setVisibility(View.GONE);
        }
        if(showScenic){
            holder.isScenic.setVisibility(View.VISIBLE);
        }else{
            holder.isScenic.setVisibility(View.GONE);
        }
        if(showHotel){
            holder.isHotel.setVisibility(View.VISIBLE);
        }else{
            holder.isHotel.setVisibility(View.GONE);
        }

        // clickListener must be set before the user taps, since the handler calls it directly; a
        // new listener object is attached on every bind.
        holder.addressTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });

        // The text was already set above, so a blank value is written first and then hidden here.
        if(StringUtils.isBlank(addressTips)){
            holder.addressTips.setVisibility(View.GONE);
        }else{
            holder.addressTips.setVisibility(View.VISIBLE);
        }
        if(StringUtils.isBlank(address)){
            holder.address.setVisibility(View.GONE);
        }else{
            holder.address.setVisibility(View.VISIBLE);
        }

        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });

    }


    static class PlaceHeadHolder extends ButterKnifeHolder {
        @BindView(R.id.cname) TextView cname;
        @BindView(R.id.ename) TextView ename;
        @BindView(R.id.address) TextView address;
        @BindView(R.id.addressTips) TextView addressTips;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.order_num) TextView orderNum;
        @BindView(R.id.assed_cname) TextView assedCname;
        @BindView(R.id.is_scene) TextView isSences;
        @BindView(R.id.is_scenic) TextView isScenic;
        @BindView(R.id.is_hotel) TextView isHotel;
    }


}
