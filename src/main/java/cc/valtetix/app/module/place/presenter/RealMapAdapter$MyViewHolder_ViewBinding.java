/*
 * Looks up the img and txt views of a RealMapAdapter.MyViewHolder inside its item view and assigns
 * them, and throws if either id is missing or has the wrong type. unbind nulls both fields again.
 * A binding can be cleared only once, because unbind drops its own target and throws on a second
 * call.
 */
package cc.valtetix.app.module.place.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class RealMapAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RealMapAdapter.MyViewHolder target;

  @UiThread
  public RealMapAdapter$MyViewHolder_ViewBinding(RealMapAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealMapAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
  }
}
