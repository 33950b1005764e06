/*
 * Looks up the title bar, list and pull-to-refresh frame of an ArticleHomeActivity by id and
 * stores them in its fields, then nulls those fields on unbind. Each binding instance can be
 * unbound only once.
 */
package cc.valtetix.app.module.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.ValtetixTitleBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ArticleHomeActivity_ViewBinding implements Unbinder {
  private ArticleHomeActivity target;

  @UiThread
  public ArticleHomeActivity_ViewBinding(ArticleHomeActivity target) {
    // Uses the decor view as the root, so setContentView must run first, as
    // ArticleHomeActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleHomeActivity_ViewBinding(ArticleHomeActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHomeActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.ptrFrame = null;
  }
}
