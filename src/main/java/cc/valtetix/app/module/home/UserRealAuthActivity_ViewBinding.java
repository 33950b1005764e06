/*
 * Connects UserRealAuthActivity's WebView and back icon to its inflated layout. The back icon gets
 * a debounced click listener that calls clickBack. unbind nulls both fields and removes the
 * listener, and throws if it is called a second time.
 */
package cc.valtetix.app.module.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public class UserRealAuthActivity_ViewBinding implements Unbinder {
  private UserRealAuthActivity target;

  /**
   * Back icon, kept so unbind can detach its listener, which captures target.
   */
  private View view;

  @UiThread
  public UserRealAuthActivity_ViewBinding(final UserRealAuthActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
        WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'clickBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'",
        ImageView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRealAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mIbBack = null;

    view.setOnClickListener(null);
    view = null;
  }
}
