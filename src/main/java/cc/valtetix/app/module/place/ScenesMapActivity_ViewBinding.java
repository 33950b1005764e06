/*
 * Looks up the map, title bar and description views of ScenesMapActivity's layout and assigns them
 * to its fields; no click handlers are attached here, as the activity registers its listeners in
 * code. The one-argument form searches the decor view, so it needs setContentView first, and a
 * missing id throws.
 */
package cc.valtetix.app.module.place;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.baidu.mapapi.map.MapView;

public final class ScenesMapActivity_ViewBinding implements Unbinder {
  private ScenesMapActivity target;

  @UiThread
  public ScenesMapActivity_ViewBinding(ScenesMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenesMapActivity_ViewBinding(ScenesMapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  public void unbind() {
    ScenesMapActivity target = this.target;
    // unbind clears the three fields once; a repeated call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mTitleBar = null;
    target.des = null;
  }
}
