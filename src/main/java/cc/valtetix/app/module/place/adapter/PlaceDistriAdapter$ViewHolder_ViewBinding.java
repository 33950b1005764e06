/*
 * Binds a PlaceDistriAdapter row holder to its views. The constructor fills img and cate from the
 * row layout and fails if either id is missing or has the wrong type. unbind clears both fields
 * and throws if it is called a second time.
 */
package cc.valtetix.app.module.place.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class PlaceDistriAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaceDistriAdapter.ViewHolder target;

  @UiThread
  public PlaceDistriAdapter$ViewHolder_ViewBinding(PlaceDistriAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.cate = Utils.findRequiredViewAsType(source, R.id.txt_cate, "field 'cate'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceDistriAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.cate = null;
  }
}
