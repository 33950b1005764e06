/*
 * Epoxy list model for one movie scene that holds latitude and longitude, tip text, an aspect
 * ratio, an accuracy flag, a scene time, a description and a click listener. Setters go through
 * onMutation and return this, so a model is built in one chain before addTo. collapse offers a
 * chainable way to hide the model. Bind hooks check that the state recorded at add time is
 * unchanged and run the optional bind and unbind listeners. equals and hashCode also include the
 * inherited stills value, so a change there counts as a change to the row.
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
 * Generated Epoxy model for {@link PlaceMovieSencesModel}.
 */
public class PlaceMovieSencesModelBuilder extends PlaceMovieSencesModel
        implements GeneratedModel<PlaceMovieSencesModel.PlaceMovieSencesHolder> {
    /**
     * Optional bind and unbind callbacks. The visibility listeners count only by whether they are
     * null.
     */
    private OnModelBoundListener<PlaceMovieSencesModelBuilder, PlaceMovieSencesModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PlaceMovieSencesModelBuilder, PlaceMovieSencesModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PlaceMovieSencesModelBuilder, PlaceMovieSencesModel.PlaceMovieSencesHolder> onVisibilityListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PlaceMovieSencesModelBuilder, PlaceMovieSencesModel.PlaceMovieSencesHolder> onVisibilityStateListener_epoxyGeneratedModel;

    /**
     * The context is forwarded to the base model and not kept here.
     */
    public PlaceMovieSencesModelBuilder(Context context) {
        super(context);
    }

    /**
     * Narrowed return type so that id can start a chain of the setters below.
     */
    @Override
    public  PlaceMovieSencesModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    /**
     * 纬度
     */
    public PlaceMovieSencesModelBuilder setLat(double lat) {
        // Coordinates are doubles compared with Double.compare, so even a change in the last bit
        // makes the model unequal and triggers a rebind.
        onMutation();
        this.latitude = lat;
        return this;
    }

    /**
     * 经度
     */
    public PlaceMovieSencesModelBuilder setLng(double lng) {
        onMutation();
        this.longitude = lng;
        return this;
    }

    /**
     * 提醒文字
     */
    public PlaceMovieSencesModelBuilder setTips(String tips) {
        onMutation();
        this.tips = tips;
        return this;
    }

    /**
     * 宽高比
     */
    public PlaceMovieSencesModelBuilder setAspectRatio(float aspectRatio) {
        onMutation();
        this.aspectRatio = aspectRatio;
        return this;
    }

    /**
     * 精准
     */
    public PlaceMovieSencesModelBuilder setPinpoint(boolean pinpoint) {
        // The value is stored in isAccurate, which toString prints under the label pinpoint.
        onMutation();
        this.isAccurate = pinpoint;
        return this;
    }

    /**
     * 时间
     */
    public PlaceMovieSencesModelBuilder setSenceTime(String senceTime) {
        // The scene time is kept as text and compared as a string.
        onMutation();
        this.sceneTime = senceTime;
        return this;
    }

    /**
     * 描述
     */
    public PlaceMovieSencesModelBuilder setDescription(String description) {
        onMutation();
        this.description = description;
        return this;
    }

    public PlaceMovieSencesModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Throws before binding if the hash no longer matches the one taken in addTo, i.e. a setter
     * ran after the model was added.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PlaceMovieSencesModel.PlaceMovieSencesHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Running the listener before validation means a change made inside it also fails, with the
     * "during the bind call" message.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(PlaceMovieSencesModel.PlaceMovieSencesHolder object, int position) {
        if(onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The base unbind completes before the optional unbound listener receives the holder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void unbind(PlaceMovieSencesModel.PlaceMovieSencesHolder object) {
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PlaceMovieSencesModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Hides the model through the base hide and returns this so it can end a chain, e.g.
     * builder.id(3).collapse().
     */
    public PlaceMovieSencesModelBuilder collapse() {
        super.hide();
        return this;
    }

    /**
     * Registration comes first, then the state snapshot that the bind-time checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Beyond the base equals, this compares listener presence, the strings, the accuracy flag,
     * both coordinates, the aspect ratio and stills.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceMovieSencesModelBuilder)) return false;
        if (!super.equals(o)) return false;

        PlaceMovieSencesModelBuilder that = (PlaceMovieSencesModelBuilder) o;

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
        if (sceneTime != null ? !sceneTime.equals(that.sceneTime) : that.sceneTime != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        if (isAccurate != that.isAccurate) {
            return false;
        }
        if (Double.compare(that.latitude, latitude) != 0) {
            return false;
        }
        if (Double.compare(that.longitude, longitude) != 0) {
            return false;
        }
        if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
            return false;
        }
        if (Float.compare(that.aspectRatio, aspectRatio) != 0) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        // stills is compared by its own equals, with null equal only to null. None of this
        // builder's setters assign it.
        if (stills != null ? !stills.equals(that.stills) : that.stills != null) {
            return false;
        }

        return true;
    }

    /**
     * Same field order as equals, each folded in as 31 * result + part. The doubles need the
     * two-step mix below because they are 64 bits wide.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (sceneTime != null ? sceneTime.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (isAccurate ? 1 : 0);
        // Each coordinate's 64-bit pattern is XORed with its own top 32 bits and cut to an int,
        // the same mix Double.hashCode uses. For example, 0.0 has all-zero bits and adds 0.
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (tips != null ? tips.hashCode() : 0);
        // Both float zeros add 0 here, while Float.compare in equals tells them apart. This stays
        // consistent because unequal models may share a hash.
        result = 31 * result + (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (stills != null ? stills.hashCode() : 0);
        return result;
    }

    /**
     * Labels use the setter-style names, and the aspect ratio is printed as mAspectRatio. The base
     * model's text is appended at the end.
     */
    @Override
    public String toString() {
        return "PlaceMovieSencesModel_{"
                + "senceTime=" + sceneTime
                + ", description=" + description
                + ", pinpoint=" + isAccurate
                + ", lat=" + latitude
                + ", lng=" + longitude
                + ", tips=" + tips
                + ", mAspectRatio=" + aspectRatio
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    /**
     * The layout Epoxy inflates for a scene row by default.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_movie_sence;
    }

    /**
     * Returns a new holder whenever Epoxy creates a view for this model.
     */
    @Override
    protected PlaceMovieSencesModel.PlaceMovieSencesHolder createNewHolder(ViewParent parent) {
        return new PlaceMovieSencesModel.PlaceMovieSencesHolder();
    }
}
