/*
 * Epoxy list model for a movie-place header that holds a cover URL, override text, a scene image
 * URL and its description, a movie name and year, an image aspect ratio and a click listener. The
 * chained setters each pass through onMutation, so all values must be set before addTo hands the
 * model to a controller. Epoxy's bind hooks here check that the hash recorded at add time still
 * matches, and they run the optional bind and unbind listeners. equals and hashCode compare the
 * data fields by value and the listeners by presence, and that comparison decides when Epoxy
 * rebinds the header.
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
 * Generated Epoxy model for {@link PlaceMovieHeadModel}.
 */
public class PlaceMovieHeadModelBuilder extends PlaceMovieHeadModel
        implements GeneratedModel<PlaceMovieHeadModel.PlaceHeadHolder> {
    /**
     * Optional callbacks for bind and unbind. The visibility pair is read only in the null checks
     * of equals and hashCode.
     */
    private OnModelBoundListener<PlaceMovieHeadModelBuilder, PlaceMovieHeadModel.PlaceHeadHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PlaceMovieHeadModelBuilder, PlaceMovieHeadModel.PlaceHeadHolder> onUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PlaceMovieHeadModelBuilder, PlaceMovieHeadModel.PlaceHeadHolder> onVisibilityListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PlaceMovieHeadModelBuilder, PlaceMovieHeadModel.PlaceHeadHolder> onVisibilityStateListener_epoxyGeneratedModel;

    /**
     * Forwards the context to the base model without storing it here.
     */
    public PlaceMovieHeadModelBuilder(Context context) {
        super(context);
    }

    /**
     * Returns this builder's own type, so the id call can be followed by the setters below.
     */
    @Override
    public  PlaceMovieHeadModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    /**
     * 封面
     */
    public PlaceMovieHeadModelBuilder setCoverPath(String coverUrl) {
        // If the model is already in a controller, onMutation fails before the cover URL is
        // written. Otherwise the URL feeds equals and hashCode by string value.
        onMutation();
        this.coverUrl = coverUrl;
        return this;
    }

    /**
     * Stores into overrideText. A null value compares equal only to another null.
     */
    public PlaceMovieHeadModelBuilder setOverride(String overrideText) {
        onMutation();
        this.overrideText = overrideText;
        return this;
    }

    /**
     * 场景图片
     */
    public PlaceMovieHeadModelBuilder setScenePath(String sceneUrl) {
        onMutation();
        this.sceneUrl = sceneUrl;
        return this;
    }

    /**
     * 描述文字
     */
    public PlaceMovieHeadModelBuilder setSceneDes(String sceneDes) {
        onMutation();
        this.sceneDescription = sceneDes;
        return this;
    }

    /**
     * 影片名称
     */
    public PlaceMovieHeadModelBuilder setMovieName(String movieName) {
        onMutation();
        this.movieName = movieName;
        return this;
    }

    /**
     * 影片年份
     */
    public PlaceMovieHeadModelBuilder setMovieYear(String movieYear) {
        onMutation();
        this.movieYear = movieYear;
        return this;
    }

    /**
     * 图片比例
     */
    public PlaceMovieHeadModelBuilder setAspectRatio(float aspectRatio) {
        // Setting the same ratio again keeps the model equal. Any other value, e.g. moving from
        // 1.5f to 1.78f, makes it unequal, so Epoxy rebinds it.
        onMutation();
        this.aspectRatio = aspectRatio;
        return this;
    }

    public PlaceMovieHeadModelBuilder setClickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Before binding, this throws if any field that feeds hashCode changed after addTo.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PlaceMovieHeadModel.PlaceHeadHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The listener goes first so that a mutation it makes is also detected by the check that
     * follows.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(PlaceMovieHeadModel.PlaceHeadHolder object, int position) {
        if(onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Base cleanup runs before the unbound callback sees the holder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void unbind(PlaceMovieHeadModel.PlaceHeadHolder object) {
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PlaceMovieHeadModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The model must be registered before its state is recorded. That recorded state is what the
     * pre- and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Beyond the base equals, this compares listener presence, the six strings by value, the
     * aspect ratio, and click-listener presence.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceMovieHeadModelBuilder)) return false;
        if (!super.equals(o)) return false;

        PlaceMovieHeadModelBuilder that = (PlaceMovieHeadModelBuilder) o;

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
        if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) {
            return false;
        }
        if (sceneDescription != null ? !sceneDescription.equals(that.sceneDescription) : that.sceneDescription != null) {
            return false;
        }
        if (sceneUrl != null ? !sceneUrl.equals(that.sceneUrl) : that.sceneUrl != null) {
            return false;
        }
        if (overrideText != null ? !overrideText.equals(that.overrideText) : that.overrideText != null) {
            return false;
        }
        if (movieName != null ? !movieName.equals(that.movieName) : that.movieName != null) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(that.aspectRatio, aspectRatio) != 0) {
            return false;
        }
        if (movieYear != null ? !movieYear.equals(that.movieYear) : that.movieYear != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same fields in the same order as equals, each folded in as 31 * result + part. Null
     * strings and absent listeners add 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (sceneDescription != null ? sceneDescription.hashCode() : 0);
        result = 31 * result + (sceneUrl != null ? sceneUrl.hashCode() : 0);
        result = 31 * result + (overrideText != null ? overrideText.hashCode() : 0);
        result = 31 * result + (movieName != null ? movieName.hashCode() : 0);
        // Both 0.0f and -0.0f fail the != +0.0f test and add 0. Any other value adds its raw bits,
        // e.g. 1.0f adds 0x3F800000. Values that equals keeps apart may therefore share a hash,
        // but equal values never differ.
        result = 31 * result + (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
        result = 31 * result + (movieYear != null ? movieYear.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Labels follow the setter-style names (moiveCover, senceDes) as written, with the base
     * model's text appended.
     */
    @Override
    public String toString() {
        return "PlaceMovieHeadModel_{"
                + "moiveCover=" + coverUrl
                + ", senceDes=" + sceneDescription
                + ", scenePath=" + sceneUrl
                + ", override=" + overrideText
                + ", movieName=" + movieName
                + ", aspectRatio=" + aspectRatio
                + ", movieYear=" + movieYear
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    /**
     * The default layout Epoxy inflates for this header.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.model_place_movie_head;
    }

    /**
     * Each call gives Epoxy a new, separate holder.
     */
    @Override
    protected PlaceMovieHeadModel.PlaceHeadHolder createNewHolder(ViewParent parent) {
        return new PlaceMovieHeadModel.PlaceHeadHolder();
    }
}
