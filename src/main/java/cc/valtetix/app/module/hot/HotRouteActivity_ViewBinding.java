/*
 * Finds the title bar, recycler view and refresh frame in the given view by id and stores them in
 * the HotRouteActivity fields that onCreate then configures. unbind sets those fields back to
 * null.
 */
package cc.valtetix.app.module.hot;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class HotRouteActivity_ViewBinding implements Unbinder {
  private HotRouteActivity target;

  @UiThread
  public HotRouteActivity_ViewBinding(HotRouteActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or the view has
    // another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", ValtetixTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    HotRouteActivity target = this.target;
    // A binding can be cleared only once: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyclerview = null;
    target.ptrFrame = null;
  }
}
