/*
 * Looks up the activity's four views by id in the constructor and assigns them to its fields,
 * failing for any required view that is missing; unbind sets them back to null.
 */
package cc.valtetix.app.module.people;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.comment.AddCommentView;

public final class PeopleActivity_ViewBinding implements Unbinder {
  private PeopleActivity target;

  @UiThread
  public PeopleActivity_ViewBinding(PeopleActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
  }

  @Override
  public void unbind() {
    PeopleActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mAddCommentView = null;
    target.toastTxt = null;
  }
}
