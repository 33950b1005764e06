/*
 * Adapts PlaceNoModel to Epoxy's GeneratedModel contract, with one chainable setter for the
 * description text, the PlaceHeadHolder and the model_place_no layout. The setter calls onMutation
 * first. addTo records the model for debug validation, and the pre-bind and post-bind hooks check
 * that hashCode still matches that record. The description is compared by value, while the
 * listeners count only as set or unset. So a new description string makes Epoxy rebind the row,
 * but swapping one listener for another does not.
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

public class PlaceNoEpoxyModel extends PlaceNoModel
    implements GeneratedModel<PlaceNoModel.PlaceHeadHolder> {
  /**
   * Lifecycle callbacks. Only whether each is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PlaceNoModel.PlaceHeadHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlaceNoModel.PlaceHeadHolder object, final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceNoEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaceNoEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public PlaceNoEpoxyModel setDescription(String description) {
    // Runs before the field write so that Epoxy can catch a change to a model that was already
    // added.
    onMutation();
    super.description = description;
    return this;
  }

  @Override
  public void unbind(PlaceNoModel.PlaceHeadHolder holder) {
    // The listener is told only after the base class has finished unbinding the holder.
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected PlaceNoModel.PlaceHeadHolder createNewHolder(ViewParent parent) {
    return new PlaceNoModel.PlaceHeadHolder();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // addWithDebugValidation must follow super.addTo so that it records the state the bind checks
    // compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceNoEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PlaceNoEpoxyModel that = (PlaceNoEpoxyModel) o;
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
    // A null description equals only null. For example, null and "" differ, while "abc" and "abc"
    // are equal.
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null description adds 0, so a null description and one whose hashCode is 0 hash alike but
    // still fail equals.
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label rmmDesc prints the description field.
    return "PlaceNoModel_{"
        + "rmmDesc=" + description
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for this model unless another one is set on it.
    return R.layout.model_place_no;
  }
}
