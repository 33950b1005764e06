/*
 * Connects the views of a MovieInfoAdapter.ViewHolder. The constructor looks up each required view
 * in the row by id, casts it to its declared type and stores it in the holder's field. unbind
 * clears those fields again. It can run only once: after the first call the target is null, and a
 * second call throws IllegalStateException.
 */
package cc.valtetix.app.module.movie.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class MovieInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieInfoAdapter.ViewHolder target;

  @UiThread
  public MovieInfoAdapter$ViewHolder_ViewBinding(MovieInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameCn = Utils.findRequiredViewAsType(source, R.id.txt_name_cn, "field 'nameCn'", FontTextView.class);
    target.nameEn = Utils.findRequiredViewAsType(source, R.id.txt_name_en, "field 'nameEn'", FontTextView.class);
    target.categories = Utils.findRequiredViewAsType(source, R.id.txt_categories, "field 'categories'", FontTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'container'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared before the holder's views
    // are released.
    MovieInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameCn = null;
    target.nameEn = null;
    target.categories = null;
    target.container = null;
  }
}
