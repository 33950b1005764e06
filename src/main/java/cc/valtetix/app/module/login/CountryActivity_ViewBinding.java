/*
 * Connects CountryActivity's bound fields and click methods to the views of its inflated layout,
 * and later disconnects them. The constructor looks up each required id under root, failing if one
 * is missing or has the wrong type. It also attaches debouncing click listeners that call clear
 * and cancel. unbind nulls the fields, detaches those listeners and may run only once.
 */
package cc.valtetix.app.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.sortlist.SideBar;

public class CountryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CountryActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View clearView;
  private View cancelView;

  @UiThread public CountryActivity_ViewBinding(CountryActivity target, View root) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(root, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.searchEdit = Utils.findRequiredViewAsType(root, R.id.edit_search, "field 'searchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(root, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // img_del is both a bound field and a click target, so it is found once as a plain View, kept
    // for unbind, and then cast for the field.
    view = Utils.findRequiredView(root, R.id.img_del, "field 'clearBtn' and method 'clear'");
    target.clearBtn = Utils.castView(view, R.id.img_del, "field 'clearBtn'", ImageView.class);
    clearView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap on the icon does
    // not run clear twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clear();
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(root, R.id.country_sidebar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(root, R.id.country_dialog, "field 'dialog'", FontTextView.class);
    view = Utils.findRequiredView(root, R.id.tx_cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.tx_cancel, "field 'cancel'", FontTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    CountryActivity target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.searchEdit = null;
    target.mRecyclerView = null;
    target.clearBtn = null;
    target.sideBar = null;
    target.dialog = null;
    target.cancel = null;

    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
