/*
 * ButterKnife view binding for the movie-scenes header holder. It looks up the arrow and the
 * container in the item view and stores them in the holder. It keeps the holder until unbind
 * clears both fields.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public class PlaceNavMovieSencesModel$PlaceMovieSencesHolder_ViewBinding implements Unbinder {
  private PlaceNavMovieSencesModel.PlaceMovieSencesHolder target;

  @UiThread
  public PlaceNavMovieSencesModel$PlaceMovieSencesHolder_ViewBinding(
      PlaceNavMovieSencesModel.PlaceMovieSencesHolder target, View source) {
    this.target = target;

    // Fails if the view has no child with this id or the child has another type.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceNavMovieSencesModel.PlaceMovieSencesHolder target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.container = null;
  }
}
