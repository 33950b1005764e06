/*
 * Attaches the eleven views of a PlaceMovieSencesModel.PlaceMovieSencesHolder. The constructor
 * finds each by id in source and assigns it to the matching holder field, covering text views, two
 * ConstraintLayout Group objects, a ConstraintLayout, a ViewPager, a DynamicRelativeLayout and an
 * ImageLineTabStrip. unbind then nulls all eleven fields so the holder no longer refers to the
 * views; it must follow construction and may run only once.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.module.route.ImageLineTabStrip;
import cc.valtetix.app.views.DynamicRelativeLayout;

public class PlaceMovieSencesModel$PlaceMovieSencesHolder_ViewBinding implements Unbinder {
  private PlaceMovieSencesModel.PlaceMovieSencesHolder target;

  @UiThread
  public PlaceMovieSencesModel$PlaceMovieSencesHolder_ViewBinding(
      PlaceMovieSencesModel.PlaceMovieSencesHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not the
    // requested class, so the layout and the holder must agree on all eleven ids.
    target.senceTime = Utils.findRequiredViewAsType(source, R.id.sence_time, "field 'senceTime'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // The two Group views control the visibility of the views they reference; the model toggles
    // them in opposite directions.
    target.pinpoint_accurate_group = Utils.findRequiredViewAsType(source, R.id.pinpoint_accurate_group, "field 'pinpoint_accurate_group'", Group.class);
    target.pinpoint_rough_group = Utils.findRequiredViewAsType(source, R.id.pinpoint_rough_group, "field 'pinpoint_rough_group'", Group.class);
    target.pinpoint_accurate_location = Utils.findRequiredViewAsType(source, R.id.pinpoint_accurate_location, "field 'pinpoint_accurate_location'", TextView.class);
    target.ll_location_acc_pinpoint = Utils.findRequiredViewAsType(source, R.id.ll_location_acc_pinpoint, "field 'll_location_acc_pinpoint'", ConstraintLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.sence_image_ll = Utils.findRequiredViewAsType(source, R.id.sence_image_ll, "field 'sence_image_ll'", DynamicRelativeLayout.class);
    target.image_num = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'image_num'", TextView.class);
    // Field imageinetrip is bound to id image_line_strip; the names differ, so trace it by the id.
    target.imageinetrip = Utils.findRequiredViewAsType(source, R.id.image_line_strip, "field 'imageinetrip'", ImageLineTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceMovieSencesModel.PlaceMovieSencesHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.senceTime = null;
    target.description = null;
    target.tips = null;
    target.pinpoint_accurate_group = null;
    target.pinpoint_rough_group = null;
    target.pinpoint_accurate_location = null;
    target.ll_location_acc_pinpoint = null;
    target.viewpager = null;
    target.sence_image_ll = null;
    target.image_num = null;
    target.imageinetrip = null;
  }
}
