/*
 * Looks up the views of ScenesDetailMapActivity's layout, assigns them to its fields, wires the
 * navigation icon to its mapNavigation method, and undoes both on unbind. The one-argument
 * constructor searches the activity's decor view, so it only works after setContentView, and each
 * lookup throws when its id is missing from the layout. unbind nulls the fields, detaches the
 * click listener and may be called only once.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

import com.baidu.mapapi.map.MapView;

public final class ScenesDetailMapActivity_ViewBinding implements Unbinder {
  private ScenesDetailMapActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View mapNavigationView;

  @UiThread
  public ScenesDetailMapActivity_ViewBinding(ScenesDetailMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesDetailMapActivity_ViewBinding(final ScenesDetailMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.img_map_navigation, "field 'mapNavigation' and method 'mapNavigation'");
    target.mapNavigation = Utils.castView(view, R.id.img_map_navigation, "field 'mapNavigation'", ImageView.class);
    mapNavigationView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens the
    // action sheet only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mapNavigation();
      }
    });
  }

  @Override
  public void unbind() {
    ScenesDetailMapActivity target = this.target;
    // target is cleared by the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.back = null;
    target.image = null;
    target.time = null;
    target.des = null;
    target.mapNavigation = null;

    mapNavigationView.setOnClickListener(null);
    mapNavigationView = null;
  }
}
