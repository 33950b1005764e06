/*
 * Looks up four views of an ArticleDetailsActivity by id under a root view and stores them in the
 * activity's fields, then nulls them again on unbind. The stored target is the only record of
 * whether unbind has already run, so each binding instance can be unbound once.
 */
package cc.valtetix.app.module.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.comment.AddCommentView;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mAddCommentView = null;
    target.toastTxt = null;
  }
}
