/*
 * Epoxy list model for a place header that carries Chinese, associated and English names, an order
 * number, an address and its tips, an image URL, three display flags and a click listener. Each
 * setter calls onMutation before writing its field and returns this, so a caller builds the whole
 * model in one chain and then calls addTo. addTo registers the model and records its state.
 * handlePreBind and handlePostBind check that the state has not changed since then. equals and
 * hashCode cover the data fields plus whether each listener is present, and Epoxy's diffing uses
 * them to decide whether a row needs rebinding.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Generated Epoxy model for {@link PlaceHeadModel}.
 */
public class PlaceHeadModelBuilder extends PlaceHeadModel
        implements GeneratedModel<PlaceHeadModel.PlaceHeadHolder> {
    /**
     * Optional callbacks for the bind and unbind steps, run from handlePostBind and unbind. The
     * two visibility listeners take part only through their null checks in equals and hashCode.
     */
    private OnModelBoundListener<PlaceHeadModelBuilder, PlaceHeadModel.PlaceHeadHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PlaceHeadModelBuilder, PlaceHeadModel.PlaceHeadHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PlaceHeadModelBuilder, PlaceHeadModel.PlaceHeadHolder> onVisibilityListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PlaceHeadModelBuilder, PlaceHeadModel.PlaceHeadHolder> onVisibilityStateListener_epoxyGeneratedModel;

    /**
     * The context goes straight to the base model. This class keeps no copy of its own.
     */
    public PlaceHeadModelBuilder(Context context) {
        super(context);
    }

    /**
     * Overridden only to narrow the return type, so id can open a setter chain, e.g. new
     * PlaceHeadModelBuilder(ctx).id(5).setCName(name).
     */
    @Override
    public  PlaceHeadModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    /**
     * 中文名字
     */
    public PlaceHeadModelBuilder setCName(String cName) {
        // onMutation runs before the assignment, so a model that is already in a controller fails
        // before the field changes, not after.
        onMutation();
        this.chineseName = cName;
        return this;
    }

    /**
     * Stores into associatedName. Null is accepted, and equals treats null as equal only to
     * another null.
     */
    public PlaceHeadModelBuilder setAssedCname(String assedCname) {
        onMutation();
        this.associatedName = assedCname;
        return this;
    }

    /**
     * 英文名字
     */
    public PlaceHeadModelBuilder setEName(String eName) {
        onMutation();
        this.englishName = eName;
        return this;
    }

    /**
     * The order number is kept as text, so equality is by string: "01" and "1" count as different
     * values.
     */
    public PlaceHeadModelBuilder setOrderNo(String orderNo) {
        onMutation();
        this.orderNum = orderNo;
        return this;
    }

    /**
     * 地址
     */
    public PlaceHeadModelBuilder setAddress(String address) {
        onMutation();
        this.address = address;
        return this;
    }

    /**
     * 地址提醒
     */
    public PlaceHeadModelBuilder setAddressTips(String addressTips) {
        onMutation();
        this.addressTips = addressTips;
        return this;
    }

    public PlaceHeadModelBuilder setUrl(String url) {
        onMutation();
        this.imageUrl = url;
        return this;
    }

    /**
     * The three flags are independent. Each one adds 1 or 0 to the hash, so flipping any of them
     * makes the model unequal to its previous build.
     */
    public PlaceHeadModelBuilder setIsSences(boolean isSences) {
        onMutation();
        this.showSences = isSences;
        return this;
    }

    public PlaceHeadModelBuilder setIsScenic(boolean isScenic) {
        onMutation();
        this.showScenic = isScenic;
        return this;
    }

    public PlaceHeadModelBuilder setIsHotel(boolean isHotel) {
        onMutation();
        this.showHotel = isHotel;
        return this;
    }

    /**
     * equals looks only at whether a listener is set. Passing a new lambda on every build
     * therefore does not by itself mark the model as changed.
     */
    public PlaceHeadModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Runs before the view is bound. It throws with this message if the model's state differs from
     * what was recorded in addTo, which catches setters called after the model was added.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PlaceHeadModel.PlaceHeadHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the check, so a change made inside that callback is also
     * caught, with the second message.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(PlaceHeadModel.PlaceHeadHolder object, int position) {
        if(onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs first, and only then is the optional unbound listener handed the
     * holder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void unbind(PlaceHeadModel.PlaceHeadHolder object) {
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PlaceHeadModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * super.addTo registers the model with the controller. addWithDebugValidation then records its
     * state, which the two bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Checks run in this order: identity, type, base equals, presence of each of the four
     * callbacks, the seven strings by value, the three flags, and finally click-listener presence.
     * The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceHeadModelBuilder)) return false;
        if (!super.equals(o)) return false;

        PlaceHeadModelBuilder that = (PlaceHeadModelBuilder) o;

        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateListener_epoxyGeneratedModel == null) != (that.onVisibilityStateListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (chineseName != null ? !chineseName.equals(that.chineseName) : that.chineseName != null) {
            return false;
        }
        if (associatedName != null ? !associatedName.equals(that.associatedName) : that.associatedName != null) {
            return false;
        }
        if (englishName != null ? !englishName.equals(that.englishName) : that.englishName != null) {
            return false;
        }
        if (orderNum != null ? !orderNum.equals(that.orderNum) : that.orderNum != null) {
            return false;
        }
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (addressTips != null ? !addressTips.equals(that.addressTips) : that.addressTips != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (showSences != that.showSences) {
            return false;
        }
        if (showScenic != that.showScenic) {
            return false;
        }
        if (showHotel != that.showHotel) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the fields in the same order as equals, as result = 31 * result + part. Strings add
     * their hashCode, or 0 for null. Flags and listeners add 1 or 0. For example, a base hash of 7
     * with a bound listener set gives 31*7+1 = 218 after the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (chineseName != null ? chineseName.hashCode() : 0);
        result = 31 * result + (associatedName != null ? associatedName.hashCode() : 0);
        result = 31 * result + (englishName != null ? englishName.hashCode() : 0);
        result = 31 * result + (orderNum != null ? orderNum.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (addressTips != null ? addressTips.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (showSences ? 1 : 0);
        result = 31 * result + (showScenic ? 1 : 0);
        result = 31 * result + (showHotel ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Labels use the setter-style names (cName, url, isHotel) rather than the field names. The
     * base model's text is appended after the closing brace.
     */
    @Override
    public String toString() {
        return "PlaceHeadModel_{"
                + "cName=" + chineseName
                + ", assedCname=" + associatedName
                + ", eName=" + englishName
                + ", orderNo=" + orderNum
                + ", address=" + address
                + ", addressTips=" + addressTips
                + ", url=" + imageUrl
                + ", isSences=" + showSences
                + ", isScenic=" + showScenic
                + ", isHotel=" + showHotel
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    /**
     * The layout resource Epoxy inflates for this model when no other layout is given.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_route_place_head;
    }

    /**
     * Epoxy calls this whenever it needs a holder for a new view, and each call returns a fresh
     * one.
     */
    @Override
    protected PlaceHeadModel.PlaceHeadHolder createNewHolder(ViewParent parent) {
        return new PlaceHeadModel.PlaceHeadHolder();
    }
}
