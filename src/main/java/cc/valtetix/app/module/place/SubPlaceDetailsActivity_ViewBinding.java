/*
 * Looks up the title bar, VerticalSlideRecyclerView, AddCommentView and toastTxt FontTextView of a
 * SubPlaceDetailsActivity by id, casts each to its field type and stores it. unbind nulls the same
 * four fields.
 */
package cc.valtetix.app.module.place;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.comment.AddCommentView;
import cc.valtetix.app.views.flexibleViews.VerticalSlideRecyclerView;

public final class SubPlaceDetailsActivity_ViewBinding implements Unbinder {
  private SubPlaceDetailsActivity target;

  @UiThread
  public SubPlaceDetailsActivity_ViewBinding(SubPlaceDetailsActivity target) {
    // The decor view serves as the root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubPlaceDetailsActivity_ViewBinding(SubPlaceDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when a required view is missing or
    // has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", VerticalSlideRecyclerView.class);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
  }

  @Override
  public void unbind() {
    SubPlaceDetailsActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mAddCommentView = null;
    target.toastTxt = null;
  }
}
