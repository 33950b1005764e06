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

public class PlaceNoEpoxyModel extends PlaceNoModel
    implements r<PlaceNoModel.PlaceHeadHolder> {
  private z<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onBindListener_epoxyGeneratedModel;
  private b0<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onUnboundListener_epoxyGeneratedModel;
  private d0<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private c0<PlaceNoEpoxyModel, PlaceNoModel.PlaceHeadHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void a(PlaceNoModel.PlaceHeadHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, object, position);
    }
    D("The model was changed during the bind call.", position);
  }

  @Override
  public void b(final EpoxyViewHolder holder,
      final PlaceNoModel.PlaceHeadHolder object, final int position) {
    this.D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceNoEpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  @Override
  public PlaceNoEpoxyModel A(boolean show) {
    super.A(show);
    return this;
  }

  public PlaceNoEpoxyModel setDescription(String description) {
    w();
    super.description = description;
    return this;
  }

  @Override
  public void C(PlaceNoModel.PlaceHeadHolder holder) {
    super.C(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  protected PlaceNoModel.PlaceHeadHolder H(ViewParent parent) {
    return new PlaceNoModel.PlaceHeadHolder();
  }

  @Override
  public void e(m modelCollector) {
    super.e(modelCollector);
    f(modelCollector);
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
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceNoModel_{"
        + "rmmDesc=" + description
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_place_no;
  }
}
