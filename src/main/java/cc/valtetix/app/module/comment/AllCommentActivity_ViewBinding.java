/*
 * Connects AllCommentActivity's five view fields to views found under a root view. The constructor
 * looks each view up by id, requires it to exist with the expected type, and stores it on the
 * activity. unbind first clears the stored activity and then nulls the same five fields, so a
 * second call throws IllegalStateException.
 */
package cc.valtetix.app.module.comment;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AllCommentActivity_ViewBinding implements Unbinder {
  private AllCommentActivity target;

  @UiThread
  public AllCommentActivity_ViewBinding(AllCommentActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
    target.mAddCommentView = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddCommentView'", AddCommentView.class);
    target.toastTxt = Utils.findRequiredViewAsType(source, R.id.txt_toast, "field 'toastTxt'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCommentActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.ptrFrame = null;
    target.mAddCommentView = null;
    target.toastTxt = null;
  }
}
