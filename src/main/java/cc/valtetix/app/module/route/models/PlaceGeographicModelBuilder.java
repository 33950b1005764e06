/*
 * Epoxy model for a place's geographic details that adds chainable setters for name, description,
 * satellite and cover paths and tips to PlaceGeographicModel. Callers chain the setters, and addTo
 * then registers the model and records its hash. Each setter calls onMutation first. handlePreBind
 * and handlePostBind fail if the hash has changed since the model was added. Equality and hashing
 * cover the five strings and only the presence of each listener and the click listener, so Epoxy's
 * diffing rebinds a row only when its content or listener presence changes.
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
 * Epoxy model implementation of {@link PlaceGeographicModel} with chained setters
 * and listener-aware equality.
 */
public class PlaceGeographicModelBuilder extends PlaceGeographicModel
    implements GeneratedModel<PlaceGeographicModel.PlaceMovieSencesHolder> {
  /**
   * Called after each bind with this model, its holder and the position, and only when it is
   * non-null.
   */
  private OnModelBoundListener<PlaceGeographicModelBuilder, PlaceGeographicModel.PlaceMovieSencesHolder> boundListener;

  private OnModelUnboundListener<PlaceGeographicModelBuilder, PlaceGeographicModel.PlaceMovieSencesHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<PlaceGeographicModelBuilder, PlaceGeographicModel.PlaceMovieSencesHolder> visibilityStateChangedListener;

  /**
   * Never invoked in this class; only whether it is null takes part in equals and hashCode.
   */
  private OnModelVisibilityChangedListener<PlaceGeographicModelBuilder, PlaceGeographicModel.PlaceMovieSencesHolder> visibilityChangedListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout Epoxy inflates for these models by default.
    return R.layout.model_place_geographic;
  }

  @Override
  protected PlaceGeographicModel.PlaceMovieSencesHolder createNewHolder(ViewParent parent) {
    // Each inflated view gets a fresh holder, which Epoxy fills through the holder's bindView.
    return new PlaceGeographicModel.PlaceMovieSencesHolder();
  }

  @Override
  public PlaceGeographicModelBuilder id(long id) {
    // Overridden only so that id and show return this type and the typed setters can follow in the
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public PlaceGeographicModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  public PlaceGeographicModelBuilder name(String name) {
    // onMutation must come before the assignment so that Epoxy can flag changes to a model already
    // added to a controller.
    onMutation();
    this.name = name;
    return this;
  }

  public PlaceGeographicModelBuilder description(String text) {
    onMutation();
    this.description = text;
    return this;
  }

  public PlaceGeographicModelBuilder satellitePath(String path) {
    onMutation();
    // The setter is named satellitePath but stores into satelliteUrl, and toString reports that
    // field under the setter's name.
    satelliteUrl = path;
    return this;
  }

  public PlaceGeographicModelBuilder tips(String text) {
    onMutation();
    tips = text;
    return this;
  }

  public PlaceGeographicModelBuilder coverPath(String path) {
    onMutation();
    coverUrl = path;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, PlaceGeographicModel.PlaceMovieSencesHolder holder, int position) {
    // Compares the current hash with the one recorded by addTo and fails on a mismatch, which
    // catches edits made after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlaceGeographicModel.PlaceMovieSencesHolder holder, int position) {
    // The bound listener runs before the check, so a model change made inside the callback is
    // detected.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PlaceGeographicModel.PlaceMovieSencesHolder holder) {
    // The parent unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlaceGeographicModelBuilder)) return false;
    if (!super.equals(o)) return false;
    PlaceGeographicModelBuilder that = (PlaceGeographicModelBuilder) o;
    // Listener fields count only by whether they are set, so replacing one listener with another
    // instance keeps the model equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Each string is compared null-safely: both null counts as equal, and exactly one null counts
    // as different.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (satelliteUrl != null ? !satelliteUrl.equals(that.satelliteUrl) : that.satelliteUrl != null) return false;
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) return false;
    if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same terms as equals in the same order, so equal models get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (satelliteUrl != null ? satelliteUrl.hashCode() : 0);
    result = 31 * result + (tips != null ? tips.hashCode() : 0);
    result = 31 * result + (coverUrl != null ? coverUrl.hashCode() : 0);
    // The click listener adds 1 or 0 by presence only. The term before it is multiplied by 31
    // once, so a coverUrl whose hashCode is 5 contributes 155.
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Reports only content fields and the click listener, then appends the parent's text.
    return "PlaceGeographicModel_{"
        + "name=" + name
        + ", description=" + description
        + ", satellitePath=" + satelliteUrl
        + ", tips=" + tips
        + ", coverPath=" + coverUrl
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller first, then records the controller and the current hash for
    // the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public PlaceGeographicModelBuilder(Context context) {
    super(context);
  }

}
