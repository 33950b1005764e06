/*
 * Sets CitySubFragment's RecyclerView field from the view with id recyclerview under the given
 * root, and unbind sets it back to null. A second unbind throws IllegalStateException, because the
 * first one clears target.
 */
package cc.valtetix.app.module.city;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

/**
 * 城市详情页子界面
 */
public final class CitySubFragment_ViewBinding implements Unbinder {
  private CitySubFragment target;

  @UiThread
  public CitySubFragment_ViewBinding(CitySubFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
