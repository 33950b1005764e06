/*
 * ButterKnife binding that finds the image, text and container views of the real-graphics holder
 * and stores them in it. unbind releases all three fields and can run only once.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicImageView;

public class PlaceRealGraphicsModel$PlaceMovieSencesHolder_ViewBinding implements Unbinder {
  private PlaceRealGraphicsModel.PlaceMovieSencesHolder target;

  @UiThread
  public PlaceRealGraphicsModel$PlaceMovieSencesHolder_ViewBinding(
      PlaceRealGraphicsModel.PlaceMovieSencesHolder target, View source) {
    this.target = target;

    // Fails if this id is missing or is not a DynamicImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", DynamicImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceRealGraphicsModel.PlaceMovieSencesHolder target = this.target;
    // Clearing the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.container = null;
  }
}
