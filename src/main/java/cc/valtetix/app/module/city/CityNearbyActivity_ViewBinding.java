/*
 * Connects CityNearbyActivity to its layout: the constructor finds the list and the title bar by
 * id and stores them in the activity's fields, and unbind clears them again, throwing an exception
 * if it is called a second time.
 */
package cc.valtetix.app.module.city;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class CityNearbyActivity_ViewBinding implements Unbinder {
  private CityNearbyActivity target;

  @UiThread
  public CityNearbyActivity_ViewBinding(CityNearbyActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
  }

  @Override
  public void unbind() {
    CityNearbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
  }
}
