/*
 * Binds the recycler_view view of RoutePlaceFragment to its recyclerView field when the view is
 * created, and clears that field again on unbind. findRequiredViewAsType fails if the layout has
 * no view with that id or type.
 */
package cc.valtetix.app.module.route;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class RoutePlaceFragment_ViewBinding implements Unbinder {
  private RoutePlaceFragment target;

  @UiThread
  public RoutePlaceFragment_ViewBinding(RoutePlaceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoutePlaceFragment target = this.target;
    // Unbinding a second time throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
