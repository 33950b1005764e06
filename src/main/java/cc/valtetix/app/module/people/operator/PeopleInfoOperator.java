/*
 * Binds a PeopleInfoData item into a PeopleInfoView row of the flexible recycler: it displays the
 * person and wires the view's three button callbacks to the Navigator. The last bound view is kept
 * in a field, so getTitleHeight can report its title height and onMoreClick can find its image.
 */
package cc.valtetix.app.module.people.operator;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.module.people.model.PeopleInfoData;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;
import cc.valtetix.app.views.flexibleViews.PeopleInfoView;

import java.util.ArrayList;

public class PeopleInfoOperator extends SimpleRecyclerItemOperator {
  private Context context;
  private Navigator navigator;

  public PeopleInfoOperator(Context context, Navigator navigator) {
    // bindInfo casts the holder's view to PeopleInfoView, so the class passed here must match it.
    super(PeopleInfoView.class);
    this.context = context;
    this.navigator = navigator;
  }

  /**
   * Overwritten on every bind and null until the first one.
   */
  private PeopleInfoView infoView;

  public int getTitleHeight() {
    // Reports 0 before any item has been bound.
    return infoView == null ? 0 : infoView.getTitleHeight();
  }

  public void bindInfo(SimpleRecyclerViewHolder holder, final PeopleInfoData info) {
    PeopleInfoView infoView = (PeopleInfoView) holder.getCastView();
    this.infoView = infoView;
    infoView.display(info.getPerson());
    // The callbacks read info from the enclosing call, so each acts on the item passed to this
    // bindInfo.
    infoView.setOnMoreClickListener(new PeopleInfoView.OnMoreBtnListener() {
      @Override
      public void onCoverClick() {
        navigator.openPhotoDetail(context, info.getPerson().getCoverPath());
      }

      @Override
      public void onMoreClick() {
        // The image is looked up by img_people on the field, that is the most recently bound
        // PeopleInfoView.
        navigator.openPeopleInfo(context, info.getPerson(), (ImageView) PeopleInfoOperator.this.infoView.findViewById(R.id.img_people), info.getPerson().getCoverPath());
      }

      @Override
      public void onRouteClick() {
        ArrayList<Integer> cag = new ArrayList<>();
        // The place ids are copied into a new ArrayList; a null list from getPlaceIds would
        // make addAll throw.
        cag.addAll(info.getPlaceIds());
        navigator.openRouteList(context, cag, 6, info.getPerson().getCname(), "");
      }
    });
  }

  @Override public void bindViewData(RecyclerView.ViewHolder holder, Object data) {
    bindInfo((SimpleRecyclerViewHolder) holder, (PeopleInfoData) data);
  }
}
