/*
 * Fills and clears the two view fields of GraphicsAdapter.ViewHolder, using the R.id.img and
 * R.id.txt_des ids named in that holder's @BindView annotations. ButterKnife.bind in the holder's
 * constructor creates it.
 */
package cc.valtetix.app.module.subject.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class GraphicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GraphicsAdapter.ViewHolder target;

  @UiThread
  public GraphicsAdapter$ViewHolder_ViewBinding(GraphicsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'des'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicsAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call clears target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer references the row's views.
    target.img = null;
    target.des = null;
  }
}
