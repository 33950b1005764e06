/*
 * Binds MyRouteEditActivity's title bar, list, checkbox and delete text by id. Taps on the delete
 * text go to delete(), and taps on the complete text go to txtComplete(). The two clickable views
 * are kept so unbind can remove their listeners.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class MyRouteEditActivity_ViewBinding implements Unbinder {
  private MyRouteEditActivity target;

  private View deleteView;
  private View completeView;

  @UiThread
  public MyRouteEditActivity_ViewBinding(final MyRouteEditActivity target, View source) {
    this.target = target;

    target.valtetixTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'valtetixTitleBar'", ValtetixTitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    View view;
    // One lookup serves both the txtDelete field and the delete click handler; castView fails if
    // the view is not a FontTextView.
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'delete'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", FontTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // The complete text has no field on the activity and is only a click target.
    view = Utils.findRequiredView(source, R.id.txt_complete, "method 'txtComplete'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtComplete();
      }
    });
  }

  @Override
  public void unbind() {
    MyRouteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valtetixTitleBar = null;
    target.recyclerview = null;
    target.checkbox = null;
    target.txtDelete = null;

    // The listeners capture target, so they are detached here as well as the fields cleared. A
    // second unbind throws before it gets this far.
    deleteView.setOnClickListener(null);
    deleteView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
