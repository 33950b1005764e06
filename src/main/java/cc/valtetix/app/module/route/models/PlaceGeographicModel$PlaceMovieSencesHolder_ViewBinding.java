/*
 * Connects a PlaceGeographicModel.PlaceMovieSencesHolder to its inflated layout. The constructor
 * finds seven views by id and stores them in the holder's fields, and unbind sets those fields
 * back to null so the holder stops referring to the views. Construction must come before unbind,
 * and unbind may run only once.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicImageView;

public class PlaceGeographicModel$PlaceMovieSencesHolder_ViewBinding implements Unbinder {
  private PlaceGeographicModel.PlaceMovieSencesHolder target;

  @UiThread
  public PlaceGeographicModel$PlaceMovieSencesHolder_ViewBinding(
      PlaceGeographicModel.PlaceMovieSencesHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent or the
    // view is not of the requested class, so a layout missing any of these ids fails here rather
    // than in bind.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.satellitePath = Utils.findRequiredViewAsType(source, R.id.satellite_path, "field 'satellitePath'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.coverPath = Utils.findRequiredViewAsType(source, R.id.cover_path, "field 'coverPath'", DynamicImageView.class);
    target.satellite_ll = Utils.findRequiredViewAsType(source, R.id.satellite_ll, "field 'satellite_ll'", LinearLayout.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceGeographicModel.PlaceMovieSencesHolder target = this.target;
    // target is cleared before the fields, so a repeated call throws here instead of running the
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
    target.satellitePath = null;
    target.tips = null;
    target.coverPath = null;
    target.satellite_ll = null;
    target.about = null;
  }
}
