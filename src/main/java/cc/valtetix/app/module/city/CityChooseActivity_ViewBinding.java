/*
 * Connects the activity's three annotated view fields to views in its layout and clears them again
 * on unbind. The constructor looks up each view by id in the source view and checks its class,
 * reporting the field name when the view is absent or has the wrong type. Unbind may run only
 * once, because a second call finds the target already null and throws.
 */
package cc.valtetix.app.module.city;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.fakeSticker = Utils.findRequiredViewAsType(source, R.id.txt_pingyin, "field 'fakeSticker'", FontTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.fakeSticker = null;
    target.mRecyclerView = null;
  }
}
