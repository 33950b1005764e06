/*
 * ButterKnife binder for MovieSortActivity. The constructor looks up the recycler view, title bar
 * and sort view by id, casts each to its field's type and fails with the field name if a view is
 * missing. unbind clears those fields and refuses a second call.
 */
package cc.valtetix.app.module.movie;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.MutiSortView;

public final class MovieSortActivity_ViewBinding implements Unbinder {
  private MovieSortActivity target;

  @UiThread
  public MovieSortActivity_ViewBinding(MovieSortActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieSortActivity_ViewBinding(MovieSortActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mMutiSortView = Utils.findRequiredViewAsType(source, R.id.sort_view, "field 'mMutiSortView'", MutiSortView.class);
  }

  @Override
  public void unbind() {
    MovieSortActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mMutiSortView = null;
  }
}
