/*
 * Epoxy list model that takes a list of scene models and a toggle listener, probably as navigation
 * over the scenes. The constructor passes the scene list to the base class, and the one setter
 * stores the OnSenceToggleListener, guarded by onMutation so it is set before addTo. The bind
 * hooks check that the state recorded at add time is unchanged and run the optional bind and
 * unbind listeners. Past the base equals, the only values that decide equality are expanded and
 * whether a listener is present.
 */
package cc.valtetix.app.module.route.models;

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

import java.util.List;

/**
 * Generated Epoxy model for {@link PlaceNavMovieSencesModel}.
 */
public class PlaceNavMovieSencesModelBuilder extends PlaceNavMovieSencesModel
        implements GeneratedModel<PlaceNavMovieSencesModel.PlaceMovieSencesHolder> {
    /**
     * Optional bind and unbind callbacks. The visibility listeners matter only for their null
     * checks.
     */
    private OnModelBoundListener<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onVisibilityListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PlaceNavMovieSencesModelBuilder, PlaceNavMovieSencesModel.PlaceMovieSencesHolder> onVisibilityStateListener_epoxyGeneratedModel;

    /**
     * The list of scene models goes to the base class. This builder keeps no reference of its own.
     */
    public PlaceNavMovieSencesModelBuilder(List<PlaceMovieSencesModelBuilder> models) {
        super(models);
    }

    /**
     * Narrowed return type so that id can be chained with setClickListener.
     */
    @Override
    public  PlaceNavMovieSencesModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Takes an OnSenceToggleListener and stores it in listener. Only whether it is set affects
     * equality.
     */
    public PlaceNavMovieSencesModelBuilder setClickListener(OnSenceToggleListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * Throws if the hash changed between addTo and this bind, which catches a setter called too
     * late.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PlaceNavMovieSencesModel.PlaceMovieSencesHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener runs before the check, so a mutation inside it is reported with the "during the
     * bind call" message.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(PlaceNavMovieSencesModel.PlaceMovieSencesHolder object, int position) {
        if(onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind runs first, then the optional unbound callback gets the holder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void unbind(PlaceNavMovieSencesModel.PlaceMovieSencesHolder object) {
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Returns this builder's type so show can sit inside a chain.
     */
    @Override
    public PlaceNavMovieSencesModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The model is registered first, and its state is recorded after that for the bind-time
     * checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Beyond the base equals, this compares expanded by value and the listener by presence. A
     * different listener instance alone does not make the models unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceNavMovieSencesModelBuilder)) return false;
        if (!super.equals(o)) return false;

        PlaceNavMovieSencesModelBuilder that = (PlaceNavMovieSencesModelBuilder) o;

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
        if (expanded != that.expanded) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }

        return true;
    }

    /**
     * With all four callbacks null, expanded true and a listener set, the last two steps are
     * result*31+1 and then that value *31+1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * expanded is printed under the label isClose and the listener under clickListener, followed
     * by the base model's text.
     */
    @Override
    public String toString() {
        return "PlaceNavMovieSencesModel_{"
                + "isClose=" + expanded
                + ", clickListener=" + listener
                + "}"
                + super.toString();
    }

    /**
     * The default layout Epoxy inflates for this model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_nav_moives_sences;
    }

    /**
     * Epoxy calls this for each new view and gets a new holder each time.
     */
    @Override
    protected PlaceNavMovieSencesModel.PlaceMovieSencesHolder createNewHolder(ViewParent parent) {
        return new PlaceNavMovieSencesModel.PlaceMovieSencesHolder();
    }
}
