/*
 * Epoxy model for one place row that adds chainable setters, bind-time checks and value-based
 * equality to PlaceAssPlaceModel. Callers chain id, orderNo, cname and ename, and then addTo
 * registers the model with a controller and records its state. Each setter calls onMutation before
 * writing. handlePreBind and handlePostBind compare the current state with the recorded one, so
 * the model must not change after it is added. Equality and hashing use the three data fields but
 * only the presence of each listener, and Epoxy's diffing relies on them.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model implementation of {@link PlaceAssPlaceModel} with chained setters
 * and listener-aware equality.
 */
public class PlaceAssPlaceModelBuilder extends PlaceAssPlaceModel
    implements GeneratedModel<PlaceAssPlaceModel.PlaceHeadHolder> {
  /**
   * Called from handlePostBind only when it is non-null; like the other three listeners, only its
   * presence counts in equals and hashCode.
   */
  private OnModelBoundListener<PlaceAssPlaceModelBuilder, PlaceAssPlaceModel.PlaceHeadHolder> boundListener;

  private OnModelUnboundListener<PlaceAssPlaceModelBuilder, PlaceAssPlaceModel.PlaceHeadHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<PlaceAssPlaceModelBuilder, PlaceAssPlaceModel.PlaceHeadHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PlaceAssPlaceModelBuilder, PlaceAssPlaceModel.PlaceHeadHolder> visibilityChangedListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout Epoxy inflates for this model when no other layout is set.
    return R.layout.model_ass_place;
  }

  @Override
  protected PlaceAssPlaceModel.PlaceHeadHolder createNewHolder(ViewParent parent) {
    return new PlaceAssPlaceModel.PlaceHeadHolder();
  }

  @Override
  public PlaceAssPlaceModelBuilder id(long id) {
    // Overridden only to return this subclass, so a chain that starts with id can go on to the
    // typed setters.
    super.id(id);
    return this;
  }

  @Override
  public PlaceAssPlaceModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  public PlaceAssPlaceModelBuilder orderNo(int order) {
    // onMutation runs before the write so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    orderIndex = order;
    return this;
  }

  public PlaceAssPlaceModelBuilder ename(String english) {
    onMutation();
    englishName = english;
    return this;
  }

  public PlaceAssPlaceModelBuilder cname(String cname) {
    onMutation();
    chineseName = cname;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, PlaceAssPlaceModel.PlaceHeadHolder holder, int position) {
    // Fails when the hash recorded at addTo no longer matches, which catches edits made between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlaceAssPlaceModel.PlaceHeadHolder holder, int position) {
    // The listener runs before the second check, so any change it makes to the model is reported
    // as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlaceAssPlaceModel.PlaceHeadHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceAssPlaceModelBuilder)) return false;
    if (!super.equals(o)) return false;
    PlaceAssPlaceModelBuilder that = (PlaceAssPlaceModelBuilder) o;
    // Listeners are compared by presence, not identity. Two models that differ only in listener
    // instance are equal, so a newly created listener alone does not cause a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (orderIndex != that.orderIndex) return false;
    // Null-safe comparison: two null names are equal, but a null name and a non-null name are not.
    if (chineseName != null ? !chineseName.equals(that.chineseName) : that.chineseName != null) return false;
    if (englishName != null ? !englishName.equals(that.englishName) : that.englishName != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals term by term, so equal models hash alike. Example: if the parent hash and
    // every other term are zero, orderIndex 3 is multiplied by 31 three more times, giving 3 ×
    // 29791 = 89373.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + orderIndex;
    result = 31 * result + (chineseName != null ? chineseName.hashCode() : 0);
    result = 31 * result + (englishName != null ? englishName.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceAssPlaceModel_{"
        + "orderNo=" + orderIndex
        + ", cname=" + chineseName
        + ", ename=" + englishName
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller. addWithDebugValidation then records that
    // controller and the current hash that the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public PlaceAssPlaceModelBuilder(Context context) {
    super(context);
  }

}
