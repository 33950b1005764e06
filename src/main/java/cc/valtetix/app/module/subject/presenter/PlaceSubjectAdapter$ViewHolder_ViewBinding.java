/*
 * Assigns and clears the three view fields of PlaceSubjectAdapter.ViewHolder. It uses the
 * ll_container, place_view and recyclerview ids named in that holder's @BindView annotations, and
 * is created by ButterKnife.bind in the holder's constructor.
 */
package cc.valtetix.app.module.subject.presenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.subject.placeSubject.PlaceView;

public class PlaceSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaceSubjectAdapter.ViewHolder target;

  @UiThread
  public PlaceSubjectAdapter$ViewHolder_ViewBinding(PlaceSubjectAdapter.ViewHolder target,
      View source) {
    // target is kept so that unbind can clear the same holder's fields later.
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'container'", LinearLayout.class);
    target.mPlaceView = Utils.findRequiredViewAsType(source, R.id.place_view, "field 'mPlaceView'", PlaceView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceSubjectAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the holder no longer references the row's container, place view or nested
    // list.
    target.container = null;
    target.mPlaceView = null;
    target.mRecyclerView = null;
  }
}
