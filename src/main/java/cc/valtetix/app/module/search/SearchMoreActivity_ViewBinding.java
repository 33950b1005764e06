/*
 * Looks up the title bar, result list and two text labels of a SearchMoreActivity under a root
 * view and stores them in the activity's fields. unbind nulls those fields and can run only once.
 */
package cc.valtetix.app.module.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

public final class SearchMoreActivity_ViewBinding implements Unbinder {
  private SearchMoreActivity target;

  @UiThread
  public SearchMoreActivity_ViewBinding(SearchMoreActivity target) {
    // The decor view root means the ids are searched across the whole window, so setContentView
    // must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMoreActivity_ViewBinding(SearchMoreActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.searchType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'searchType'", FontTextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'totalCount'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SearchMoreActivity target = this.target;
    // Throws on a repeated call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.searchType = null;
    target.totalCount = null;
  }
}
