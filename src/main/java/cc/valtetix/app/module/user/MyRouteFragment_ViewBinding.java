/*
 * Connects a MyRouteFragment to the views of its inflated layout. The constructor fills the
 * fragment's recyclerview, ptrFrame, empty and loadingView fields, each by its layout id, and
 * unbind clears them again. The fragment keeps this object as its Unbinder and calls unbind in
 * onDestroyView.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.LoadingView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class MyRouteFragment_ViewBinding implements Unbinder {
  private MyRouteFragment target;

  @UiThread
  public MyRouteFragment_ViewBinding(MyRouteFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    MyRouteFragment target = this.target;
    // A second unbind fails at once, and target is cleared first, so this binding never touches
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ptrFrame = null;
    target.empty = null;
    target.loadingView = null;
  }
}
