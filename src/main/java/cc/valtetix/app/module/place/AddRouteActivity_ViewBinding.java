/*
 * Connects AddRouteActivity's layout views to its fields and sends clicks on img_back and
 * create_route to back and createRoute. Every lookup is required, so construction fails unless the
 * layout is already set. unbind reverses all of this exactly once.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public final class AddRouteActivity_ViewBinding implements Unbinder {
  private AddRouteActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View backView;

  private View createRouteView;

  @UiThread
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    // With no root view given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.txtNameCn = Utils.findRequiredViewAsType(source, R.id.txt_name_cn, "field 'txtNameCn'", FontTextView.class);
    target.txtNameEn = Utils.findRequiredViewAsType(source, R.id.txt_name_en, "field 'txtNameEn'", FontTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_route, "method 'createRoute'");
    createRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createRoute();
      }
    });
  }

  @Override
  public void unbind() {
    AddRouteActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameCn = null;
    target.txtNameEn = null;
    target.img = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    createRouteView.setOnClickListener(null);
    createRouteView = null;
  }
}
