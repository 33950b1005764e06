/*
 * Binds the activity's four annotated views by id from a root view and clears them again in
 * unbind. Binding fails at once if a required view is missing or has the wrong type, and unbind
 * may run only once.
 */
package cc.valtetix.app.module.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

public final class MovieInfoActivity_ViewBinding implements Unbinder {
  private MovieInfoActivity target;

  @UiThread
  public MovieInfoActivity_ViewBinding(MovieInfoActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieInfoActivity_ViewBinding(MovieInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, naming the
    // field in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", XCRecyclerView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'poster'", ImageView.class);
    target.thumbRl = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'thumbRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MovieInfoActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListView = null;
    target.poster = null;
    target.thumbRl = null;
  }
}
