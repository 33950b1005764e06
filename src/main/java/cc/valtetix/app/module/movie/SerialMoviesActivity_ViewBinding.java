/*
 * Binds SerialMoviesActivity's view fields with ButterKnife by finding each required view under a
 * root and casting it to its field type. It also connects the img_addline view's clicks to the
 * activity's addline method. unbind reverses this by nulling every bound field and removing that
 * click listener.
 */
package cc.valtetix.app.module.movie;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class SerialMoviesActivity_ViewBinding implements Unbinder {
  private SerialMoviesActivity target;

  private View addlineClickView;

  @UiThread
  public SerialMoviesActivity_ViewBinding(SerialMoviesActivity target) {
    // Uses the window's decor view as the root, so all the bound ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerialMoviesActivity_ViewBinding(final SerialMoviesActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.txt_movie_count, "field 'count'", FontTextView.class);
    // The view found here is kept in addlineClickView so that unbind can remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.img_addline, "field 'addline' and method 'addline'");
    target.addline = Utils.castView(view, R.id.img_addline, "field 'addline'", ImageView.class);
    addlineClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive right after one it has already
    // handled, so a quick double tap calls addline only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addline();
      }
    });
  }

  @Override
  public void unbind() {
    SerialMoviesActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
    target.count = null;
    target.addline = null;

    addlineClickView.setOnClickListener(null);
    addlineClickView = null;
  }
}
