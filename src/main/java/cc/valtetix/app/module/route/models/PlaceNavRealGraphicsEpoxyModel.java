/*
 * Adapts PlaceNavRealGraphicsModel to Epoxy's GeneratedModel contract and adds a chainable setter,
 * the view holder and the model_nav_real_graphics layout. The setter calls onMutation before it
 * writes a base field. addTo registers the model with debug validation, and handlePreBind and
 * handlePostBind later compare the model's hashCode with the value recorded then. equals and
 * hashCode cover the expanded flag and whether each listener is set, so those values decide when
 * Epoxy's diffing treats two models of this row as different.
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

public class PlaceNavRealGraphicsEpoxyModel extends PlaceNavRealGraphicsModel
    implements GeneratedModel<PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> {
  /**
   * Optional lifecycle callbacks. equals and hashCode look only at whether each one is null, never
   * at which instance it holds.
   */
  private OnModelBoundListener<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PlaceNavRealGraphicsModel.PlaceMovieSencesHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlaceNavRealGraphicsModel.PlaceMovieSencesHolder object, final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceNavRealGraphicsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlaceNavRealGraphicsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public PlaceNavRealGraphicsEpoxyModel setClickListener(
      PlaceNavRealGraphicsModel.OnGraphicsToggleListener listener) {
    // Must run before the write so that Epoxy can detect a change made after the model was added.
    onMutation();
    super.listener = listener;
    return this;
  }

  @Override
  public void unbind(PlaceNavRealGraphicsModel.PlaceMovieSencesHolder holder) {
    super.unbind(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected PlaceNavRealGraphicsModel.PlaceMovieSencesHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty.
    return new PlaceNavRealGraphicsModel.PlaceMovieSencesHolder();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceNavRealGraphicsEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PlaceNavRealGraphicsEpoxyModel that = (PlaceNavRealGraphicsEpoxyModel) o;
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
    if (expanded != that.expanded) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals with multiplier 31, counting a set listener as 1 and a null
    // one as 0. Any field added here is also covered by the bind-time change checks.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expanded ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label isClose prints the expanded field and clickListener prints listener; the base
    // toString is appended.
    return "PlaceNavRealGraphicsModel_{"
        + "isClose=" + expanded
        + ", clickListener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model unless another layout is set on it.
    return R.layout.model_nav_real_graphics;
  }
}
