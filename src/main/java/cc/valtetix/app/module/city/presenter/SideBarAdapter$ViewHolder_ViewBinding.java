/*
 * Butter Knife Unbinder for SideBarAdapter$ViewHolder: the constructor looks up the required
 * FontTextView txt_pingyin in the source view. unbind throws IllegalStateException when target is
 * null.
 */
package cc.valtetix.app.module.city.presenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class SideBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SideBarAdapter$ViewHolder target;

  @UiThread
  public SideBarAdapter$ViewHolder_ViewBinding(SideBarAdapter$ViewHolder target, View source) {
    // findRequiredViewAsType fails if the view is missing or is not a FontTextView, and the quoted
    // field name labels that failure.
    FontTextView pingyin = Utils.findRequiredViewAsType(source, R.id.txt_pingyin, "field 'pingyin'", FontTextView.class);
    // The view holder has no field left to receive the bound view.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    throw null;
  }
}
