/*
 * Connects RouteCoverFragment's nine view fields to its layout. The constructor finds each view by
 * id and assigns it to the fragment, and unbind sets all nine back to null. No click listeners are
 * attached here, so unbind has nothing else to release. The fragment keeps the returned Unbinder
 * and calls unbind when its view is destroyed.
 */
package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicRelativeLayout;
import cc.valtetix.app.views.FontTextView;

import com.tmall.ultraviewpager.UltraViewPager;

public final class RouteCoverFragment_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind and acts as the guard against clearing the bindings twice.
   */
  private RouteCoverFragment target;

  @UiThread
  public RouteCoverFragment_ViewBinding(RouteCoverFragment target, View source) {
    this.target = target;

    // Each lookup fails right away if the layout lacks the id or the view is of another type, so
    // the fragment never holds a null or mistyped view while bound.
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", FontTextView.class);
    target.txtFilm = Utils.findRequiredViewAsType(source, R.id.txt_film, "field 'txtFilm'", FontTextView.class);
    target.txtFilmed = Utils.findRequiredViewAsType(source, R.id.txt_filmed, "field 'txtFilmed'", FontTextView.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txt_source, "field 'txtSource'", FontTextView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.an_line = Utils.findRequiredViewAsType(source, R.id.an_line, "field 'an_line'", DynamicRelativeLayout.class);
    target.indexDown = Utils.findRequiredViewAsType(source, R.id.index_down, "field 'indexDown'", ImageView.class);
    target.indexUp = Utils.findRequiredViewAsType(source, R.id.index_up, "field 'indexUp'", ImageView.class);
    target.arrowLine = Utils.findRequiredViewAsType(source, R.id.arrow_line, "field 'arrowLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RouteCoverFragment target = this.target;
    // A second unbind throws instead of quietly clearing fields that may already belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLocation = null;
    target.txtFilm = null;
    target.txtFilmed = null;
    target.txtSource = null;
    target.ultraViewPager = null;
    target.an_line = null;
    target.indexDown = null;
    target.indexUp = null;
    target.arrowLine = null;
  }
}
