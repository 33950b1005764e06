/*
 * Binds the title bar and RecyclerView of a SubPlaceActivity to its fields and clears them again
 * in unbind.
 */
package cc.valtetix.app.module.place;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class SubPlaceActivity_ViewBinding implements Unbinder {
  private SubPlaceActivity target;

  @UiThread
  public SubPlaceActivity_ViewBinding(SubPlaceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does by calling setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubPlaceActivity_ViewBinding(SubPlaceActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubPlaceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
