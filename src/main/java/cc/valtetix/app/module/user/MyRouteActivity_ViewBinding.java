/*
 * Attaches MyRouteActivity's views and click handlers by id. The edit button is both a field and a
 * click target, while the two tab header layouts are bound only as click targets that call
 * boughtelect and cusSelect. Views that get listeners are kept so unbind can detach them.
 */
package cc.valtetix.app.module.user;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class MyRouteActivity_ViewBinding implements Unbinder {
  private MyRouteActivity target;

  private View editView;

  @UiThread
  public MyRouteActivity_ViewBinding(final MyRouteActivity target, View source) {
    this.target = target;

    target.valtetixTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'valtetixTitleBar'", ValtetixTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.boughtSelect = Utils.findRequiredView(source, R.id.bought_select, "field 'boughtSelect'");
    target.cusSelect = Utils.findRequiredView(source, R.id.cus_select, "field 'cusSelect'");
    View view;
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'edit'");
    // The one view found is cast for the field and reused for the listener; castView fails if the
    // view is not an ImageButton.
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", ImageButton.class);
    editView = view;
    // Debouncing listeners drop a quick repeat tap, so a double tap does not open the editor
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bought_layout, "method 'boughtelect'");
    boughtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boughtelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.cus_layout, "method 'cusSelect'");
    cusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cusSelect();
      }
    });
  }

  @Override
  public void unbind() {
    MyRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before any field is touched.
    this.target = null;

    target.valtetixTitleBar = null;
    target.viewPager = null;
    target.boughtSelect = null;
    target.cusSelect = null;
    target.edit = null;

    // The anonymous listeners capture target, so they are removed from the views too; clearing
    // this.target alone would leave the activity reachable from the view tree.
    editView.setOnClickListener(null);
    editView = null;
    boughtLayoutView.setOnClickListener(null);
    boughtLayoutView = null;
    cusLayoutView.setOnClickListener(null);
    cusLayoutView = null;
  }

  /**
   * Declared after the methods but used like editView: set in the constructor and cleared in
   * unbind.
   */
  private View boughtLayoutView;
  private View cusLayoutView;
}
