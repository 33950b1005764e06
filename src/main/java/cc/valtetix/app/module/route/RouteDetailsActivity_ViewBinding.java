/*
 * Connects RouteDetailsActivity's annotated fields and click methods to views in the inflated
 * layout, and undoes that on unbind. The constructor finds each required view by id, assigns the
 * activity's view fields, and routes four clickable views through DebouncingOnClickListener to
 * cancel, menu, previousPage and nextPage. unbind nulls the fields and removes the listeners, and
 * may run only once.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class RouteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already cleared.
   */
  private RouteDetailsActivity target;

  /**
   * Click views are kept only so unbind can remove their listeners.
   */
  private View cancelButton;

  private View menuButton;

  private View previousButton;

  private View nextButton;

  @UiThread
  public RouteDetailsActivity_ViewBinding(final RouteDetailsActivity activity, View source) {
    this.target = activity;

    // findRequiredViewAsType throws, naming the field in the message, when the id is missing or
    // has another type.
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollViewPager.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    activity.tabs = Utils.findRequiredViewAsType(source, R.id.page_tab, "field 'tabs'", ImageLineTabStrip.class);
    activity.pageIndex = Utils.findRequiredViewAsType(source, R.id.page_index, "field 'pageIndex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'cancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "method 'menu'");
    menuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is cast to ImageButton to match menu's parameter type.
        activity.menu(Utils.castParam(v, "doClick", 0, "menu", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_page, "method 'previousPage'");
    previousButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.previousPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_page, "method 'nextPage'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.nextPage();
      }
    });
  }

  @Override
  public void unbind() {
    RouteDetailsActivity target = this.target;
    // A second unbind call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;
    target.tabs = null;
    target.pageIndex = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    menuButton.setOnClickListener(null);
    menuButton = null;
    previousButton.setOnClickListener(null);
    previousButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
