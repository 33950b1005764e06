/*
 * ButterKnife binding that looks up the description text view for PlaceNoModel's holder and clears
 * it on unbind.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public class PlaceNoModel$PlaceHeadHolder_ViewBinding implements Unbinder {
  private PlaceNoModel.PlaceHeadHolder target;

  @UiThread
  public PlaceNoModel$PlaceHeadHolder_ViewBinding(PlaceNoModel.PlaceHeadHolder target, View source) {
    this.target = target;

    // Throws if the view has no TextView with this id.
    target.rmmDesc = Utils.findRequiredViewAsType(source, R.id.rmm_desc, "field 'rmmDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceNoModel.PlaceHeadHolder target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmmDesc = null;
  }
}
