package cc.valtetix.app.module.route.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;

import cc.valtetix.app.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.b0;
import com.airbnb.epoxy.c0;
import com.airbnb.epoxy.d0;
import com.airbnb.epoxy.m;
import com.airbnb.epoxy.r;
import com.airbnb.epoxy.z;

public class PlaceNavRealGraphicsEpoxyModel extends PlaceNavRealGraphicsModel
    implements r<PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> {
  private z<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
  private b0<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
  private d0<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private c0<PlaceNavRealGraphicsEpoxyModel, PlaceNavRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void a(PlaceNavRealGraphicsModel.PlaceMovieSencesHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, object, position);
    }
    D("The model was changed during the bind call.", position);
  }

  @Override
  public void b(final EpoxyViewHolder holder,
      final PlaceNavRealGraphicsModel.PlaceMovieSencesHolder object, final int position) {
    this.D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceNavRealGraphicsEpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  @Override
  public PlaceNavRealGraphicsEpoxyModel A(boolean show) {
    super.A(show);
    return this;
  }

  public PlaceNavRealGraphicsEpoxyModel setClickListener(
      PlaceNavRealGraphicsModel.OnGraphicsToggleListener listener) {
    w();
    super.listener = listener;
    return this;
  }

  @Override
  public void C(PlaceNavRealGraphicsModel.PlaceMovieSencesHolder holder) {
    super.C(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  protected PlaceNavRealGraphicsModel.PlaceMovieSencesHolder H(ViewParent parent) {
    return new PlaceNavRealGraphicsModel.PlaceMovieSencesHolder();
  }

  @Override
  public void e(m modelCollector) {
    super.e(modelCollector);
    f(modelCollector);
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
    return "PlaceNavRealGraphicsModel_{"
        + "isClose=" + expanded
        + ", clickListener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_nav_real_graphics;
  }
}
