/*
 * Connects a SearchActivity to its layout. Each required view is looked up under a root view,
 * cast, and written into a field of the activity, and five of the views get click listeners that
 * forward to the activity's select, delete, deleteHistory and cancel methods. The constructor
 * needs the activity's content already in place, because any id it cannot find makes the lookup
 * throw. unbind reverses both the field writes and the listeners, and it can run only once.
 */
package cc.valtetix.app.module.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FlowLayout.TagFlowLayout;
import cc.valtetix.app.views.FontTextView;

public final class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach the listener. The
   * cancel view has no activity field at all, so this reference is the only way back to it.
   */
  private View allClickView;

  private View imgTriangleClickView;

  private View deleteClickView;

  private View rubbishClickView;

  private View cancelClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the search root, so every id below may sit anywhere in the
    // activity's view tree, as long as setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent. A missing layout
    // view therefore fails here at binding time instead of turning up later as a null field.
    view = Utils.findRequiredView(source, R.id.txt_all, "field 'all' and method 'select'");
    target.all = Utils.castView(view, R.id.txt_all, "field 'all'", FontTextView.class);
    allClickView = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // finished being processed, so a quick double tap reaches select once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'search'", EditText.class);
    // The triangle icon and the all label both route to select, so tapping either one triggers the
    // same action in the activity.
    view = Utils.findRequiredView(source, R.id.img_triangle, "field 'imgTriangle' and method 'select'");
    target.imgTriangle = Utils.castView(view, R.id.img_triangle, "field 'imgTriangle'", ImageView.class);
    imgTriangleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.img_del, "field 'delete'", ImageView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rubbish, "field 'rubbish' and method 'deleteHistory'");
    target.rubbish = Utils.castView(view, R.id.img_rubbish, "field 'rubbish'", ImageView.class);
    rubbishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteHistory();
      }
    });
    target.hotHistoryLL = Utils.findRequiredViewAsType(source, R.id.ll_hot_history, "field 'hotHistoryLL'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.hotFlow = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'hotFlow'", TagFlowLayout.class);
    target.hotHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'hotHistory'", TagFlowLayout.class);
    target.hotHint = Utils.findRequiredViewAsType(source, R.id.txt_hot_hint, "field 'hotHint'", FontTextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'emptyView'", RelativeLayout.class);
    target.historyRl = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'historyRl'", RelativeLayout.class);
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_search_gone, "field 'emptyTxt'", FontTextView.class);
    // This view is bound only for its click and is never stored on the activity, which is why
    // cancelClickView is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'cancel'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.search = null;
    target.imgTriangle = null;
    target.delete = null;
    target.rubbish = null;
    target.hotHistoryLL = null;
    target.mRecyclerView = null;
    target.hotFlow = null;
    target.hotHistory = null;
    target.hotHint = null;
    target.emptyView = null;
    target.historyRl = null;
    target.emptyTxt = null;

    // Clearing the listeners stops these views from holding the anonymous listeners. Each of those
    // listeners references the activity through the captured target.
    allClickView.setOnClickListener(null);
    allClickView = null;
    imgTriangleClickView.setOnClickListener(null);
    imgTriangleClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    rubbishClickView.setOnClickListener(null);
    rubbishClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
