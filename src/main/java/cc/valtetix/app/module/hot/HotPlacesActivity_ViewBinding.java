/*
 * Finds the title bar, recycler view and refresh frame in the given view by id and stores them in
 * the HotPlacesActivity fields that onCreate then configures. unbind sets those fields back to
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

public final class HotPlacesActivity_ViewBinding implements Unbinder {
  private HotPlacesActivity target;

  @UiThread
  public HotPlacesActivity_ViewBinding(HotPlacesActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or the view has
    // another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    HotPlacesActivity target = this.target;
    // A binding can be cleared only once: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.ptrFrame = null;
  }
}
