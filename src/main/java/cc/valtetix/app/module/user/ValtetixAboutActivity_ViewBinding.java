/*
 * Looks up the title bar and version text of ValtetixAboutActivity by id when constructed, and
 * nulls both fields on unbind.
 */
package cc.valtetix.app.module.user;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class ValtetixAboutActivity_ViewBinding implements Unbinder {
  private ValtetixAboutActivity target;

  @UiThread
  public ValtetixAboutActivity_ViewBinding(ValtetixAboutActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the layout lacks either id.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'version'", FontTextView.class);
  }

  @Override
  public void unbind() {
    ValtetixAboutActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.version = null;
  }
}
