package cc.valtetix.app.module.route.models;

import android.content.Context;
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

public class PlaceRealGraphicsEpoxyModel extends PlaceRealGraphicsModel
    implements r<PlaceRealGraphicsModel.PlaceMovieSencesHolder> {
  private z<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onBindListener_epoxyGeneratedModel;
  private b0<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onUnboundListener_epoxyGeneratedModel;
  private d0<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  private c0<PlaceRealGraphicsEpoxyModel, PlaceRealGraphicsModel.PlaceMovieSencesHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  public PlaceRealGraphicsEpoxyModel(Context context) {
    super(context);
  }

  @Override
  public void a(PlaceRealGraphicsModel.PlaceMovieSencesHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, object, position);
    }
    D("The model was changed during the bind call.", position);
  }

  @Override
  public void b(final EpoxyViewHolder holder,
      final PlaceRealGraphicsModel.PlaceMovieSencesHolder object, final int position) {
    this.D("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceRealGraphicsEpoxyModel s(long id) {
    super.s(id);
    return this;
  }

  @Override
  public PlaceRealGraphicsEpoxyModel A(boolean show) {
    super.A(show);
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setImagePath(String imagePath) {
    w();
    super.imageUrl = imagePath;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setIsLeft(boolean isLeft) {
    w();
    super.alignRight = isLeft;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setText(String text) {
    w();
    super.text = text;
    return this;
  }

  public PlaceRealGraphicsEpoxyModel setAspectRatio(float aspectRatio) {
    w();
    super.aspectRatio = aspectRatio;
    return this;
  }

  // Runs the base model's q() and returns this model for chaining.
  public PlaceRealGraphicsEpoxyModel applyBase() {
    super.q();
    return this;
  }

  @Override
  public void C(PlaceRealGraphicsModel.PlaceMovieSencesHolder holder) {
    super.C(holder);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  protected PlaceRealGraphicsModel.PlaceMovieSencesHolder H(ViewParent parent) {
    return new PlaceRealGraphicsModel.PlaceMovieSencesHolder();
  }

  @Override
  public void e(m modelCollector) {
    super.e(modelCollector);
    f(modelCollector);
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
    if (alignRight != that.alignRight) return false;
    if (Float.compare(that.aspectRatio, aspectRatio) != 0) return false;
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
    result = 31 * result + (alignRight ? 1 : 0);
    result = 31 * result + (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlaceRealGraphicsModel_{"
        + "imagePath=" + imageUrl
        + ", text=" + text
        + ", isLeft=" + alignRight
        + ", aspectRatio=" + aspectRatio
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int k() {
    return R.layout.model_real_graphics;
  }
}
