/*
 * Adapts PlaceRealGraphicsModel to Epoxy's GeneratedModel contract, with chainable setters for the
 * image path, text, side flag and aspect ratio, and the model_real_graphics layout. Each setter
 * calls onMutation before it writes the base field. addTo records the model for debug validation,
 * and both bind hooks then require that hashCode is unchanged. equals and hashCode compare every
 * content field by value and clickListener only by presence, so they decide when Epoxy rebinds the
 * row.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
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

public class PlaceRealGraphicsEpoxyModel extends PlaceRealGraphicsModel
    implements GeneratedModel<PlaceRealGraphicsModel.PlaceMovieSencesHolder> {
  /**
   * Lifecycle callbacks, compared only by whether each is null.
   */
  private OnModelBoundListener<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The Context is passed straight to the base model's constructor.
   */
  public PlaceRealGraphicsEpoxyModel(Context context) {
    super(context);
  }

  @Override
  public void handlePostBind(PlaceRealGraphicsModel.PlaceMovieSencesHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlaceRealGraphicsModel.PlaceMovieSencesHolder object, final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceRealGraphicsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaceRealGraphicsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setImagePath(String imagePath) {
    // Stores the path in the base field imageUrl; onMutation runs first so Epoxy can catch a late
    // change.
    onMutation();
    super.imageUrl = imagePath;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setIsLeft(boolean isLeft) {
    // Same pattern: onMutation, then write the base field, then return this.
    onMutation();
    super.isLeft = isLeft;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setText(String text) {
    onMutation();
    super.text = text;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setAspectRatio(float aspectRatio) {
    // The value is compared with Float.compare in equals and hashed by its bits, so any change to
    // it changes hashCode.
    onMutation();
    super.aspectRatio = aspectRatio;
    return this;
  }

  // Runs the base model's hide() and returns this model for chaining.
  public PlaceRealGraphicsEpoxyModel collapse() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(PlaceRealGraphicsModel.PlaceMovieSencesHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected PlaceRealGraphicsModel.PlaceMovieSencesHolder createNewHolder(ViewParent parent) {
    // The parent view is not used.
    return new PlaceRealGraphicsModel.PlaceMovieSencesHolder();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The model is added first; addWithDebugValidation then records the hashCode that the bind
    // hooks check against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceRealGraphicsEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PlaceRealGraphicsEpoxyModel that = (PlaceRealGraphicsEpoxyModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (isLeft != that.isLeft) return false;
    // Float.compare treats NaN as equal to NaN and treats -0.0f and 0.0f as different.
    if (Float.compare(that.aspectRatio, aspectRatio) != 0) return false;
    // Only whether a click listener is set counts, so replacing one listener with another does not
    // make the models differ.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isLeft ? 1 : 0);
    // 0.0f and -0.0f both add 0, because -0.0f != +0.0f is false. Any other value adds its bits;
    // for example, 1.5f adds 1069547520. Equal models still hash alike because Float.compare never
    // calls hashes of different values equal wrongly.
    result = 31 * result + (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label imagePath prints the imageUrl field.
    return "PlaceRealGraphicsModel_{"
        + "imagePath=" + imageUrl
        + ", text=" + text
        + ", isLeft=" + isLeft
        + ", aspectRatio=" + aspectRatio
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for this model unless another layout is set on it.
    return R.layout.model_real_graphics;
  }
}
