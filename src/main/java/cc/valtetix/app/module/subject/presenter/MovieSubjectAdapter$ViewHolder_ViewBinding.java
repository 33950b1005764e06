/*
 * Assigns the four view fields of MovieSubjectAdapter.ViewHolder from the inflated row and clears
 * them again. The ids match the @BindView annotations in the holder: movie, valtetix, movie_des
 * and ll_container.
 */
package cc.valtetix.app.module.subject.presenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.subject.ValtetixView;
import cc.valtetix.app.views.subject.movieSubject.MovieView;

public class MovieSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieSubjectAdapter.ViewHolder target;

  @UiThread
  public MovieSubjectAdapter$ViewHolder_ViewBinding(MovieSubjectAdapter.ViewHolder target,
      View source) {
    // target is stored first so that unbind can later find the holder whose fields it must clear.
    this.target = target;

    target.mMovieView = Utils.findRequiredViewAsType(source, R.id.movie, "field 'mMovieView'", MovieView.class);
    target.mValtetixView = Utils.findRequiredViewAsType(source, R.id.valtetix, "field 'mValtetixView'", ValtetixView.class);
    target.mMovieDesView = Utils.findRequiredViewAsType(source, R.id.movie_des, "field 'mMovieDesView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieSubjectAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all four fields drops the holder's references to the row's views.
    target.mMovieView = null;
    target.mValtetixView = null;
    target.mMovieDesView = null;
    target.mLinearLayout = null;
  }
}
