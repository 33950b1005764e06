/*
 * Looks up BigPlaceDetailsActivity's title bar, vertical-slide recycler view, comment input and
 * toast text and stores them in its fields; unbind clears them once. No click handlers are bound
 * here. The class is open to subclasses, and @CallSuper on unbind makes overrides call it so these
 * fields still get cleared.
 */
package cc.valtetix.app.module.place;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.flexibleViews.VerticalSlideRecyclerView;

public class BigPlaceDetailsActivity_ViewBinding implements Unbinder {
  private BigPlaceDetailsActivity target;

  @UiThread
  public BigPlaceDetailsActivity_ViewBinding(BigPlaceDetailsActivity target) {
    // With no root view given, the lookups search the whole decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPlaceDetailsActivity_ViewBinding(BigPlaceDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", VerticalSlideRecyclerView.class);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPlaceDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mAddCommentView = null;
    target.toastTxt = null;
  }
}
