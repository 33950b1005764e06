/*
 * Binds the six views of a PlaceMovieHeadModel.PlaceHeadHolder: the constructor finds each by id
 * in source and stores it in the holder, one as ImageView, one as DynamicImageView and four as
 * TextView, and unbind nulls the same six fields.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.DynamicImageView;

public class PlaceMovieHeadModel$PlaceHeadHolder_ViewBinding implements Unbinder {
  private PlaceMovieHeadModel.PlaceHeadHolder target;

  @UiThread
  public PlaceMovieHeadModel$PlaceHeadHolder_ViewBinding(
      PlaceMovieHeadModel.PlaceHeadHolder target, View source) {
    this.target = target;

    // Field and id both use the spelling moive, which must match the layout and the holder field
    // exactly.
    target.moiveCover = Utils.findRequiredViewAsType(source, R.id.moive_cover, "field 'moiveCover'", ImageView.class);
    target.senceDes = Utils.findRequiredViewAsType(source, R.id.sence_des, "field 'senceDes'", TextView.class);
    target.scenePath = Utils.findRequiredViewAsType(source, R.id.scene_path, "field 'scenePath'", DynamicImageView.class);
    target.override = Utils.findRequiredViewAsType(source, R.id.override, "field 'override'", TextView.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_name, "field 'movieName'", TextView.class);
    target.movieYear = Utils.findRequiredViewAsType(source, R.id.movie_year, "field 'movieYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceMovieHeadModel.PlaceHeadHolder target = this.target;
    // Only the first unbind succeeds; a second one sees target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moiveCover = null;
    target.senceDes = null;
    target.scenePath = null;
    target.override = null;
    target.movieName = null;
    target.movieYear = null;
  }
}
