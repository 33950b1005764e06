/*
 * Binds PlacesEntity rows into item_sort_places cells for a place list grouped by initial letter,
 * with load-more support from the adapter library. convert fills each cell and uses
 * getSectionForPosition and getPositionForSection together to decide whether the row starts a
 * letter group; only then is the initial shown as a header. Tapping the cell opens place details,
 * and tapping the associated-place text opens the sub-place list, both through the Navigator given
 * to the constructor. mDatas is the list passed to the constructor, and convert indexes it by the
 * header-adjusted position.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class PlaceSortAdapter extends BaseQuickAdapter<PlacesEntity, BaseViewHolder>
    implements LoadMoreModule {
  private Context mContext;
  private ArrayList<PlacesEntity> mDatas = new ArrayList<>();
  private Navigator mNavigator;

  public PlaceSortAdapter(Context context, ArrayList<PlacesEntity> mDatas, Navigator navigator) {
    super(R.layout.item_sort_places, mDatas);
    mContext = context;
    this.mDatas = mDatas;
    mNavigator = navigator;
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, PlacesEntity placesEntity) {
    // Header views are subtracted so the position indexes mDatas rather than the adapter's full
    // row list.
    int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
    // A letter header shows only on a row that is not hot (isHot other than "1") and is the first
    // non-hot row whose initial has that uppercase letter. For example, with non-hot rows Ab, Ac
    // and Bd, the header appears on Ab and Bd but not on Ac, because for Ac the section 'A' maps
    // back to index 0.
    if (!placesEntity.getIsHot().equals("1") && position == (getPositionForSection(getSectionForPosition(position)))) {
      baseViewHolder.getView(R.id.txt_pingyin).setVisibility(View.VISIBLE);
      ((FontTextView) baseViewHolder.getView(R.id.txt_pingyin)).setText(
          placesEntity.getInitial());
    } else {
      baseViewHolder.getView(R.id.txt_pingyin).setVisibility(View.GONE);
    }
    ImageLoader.loadImage(mContext, placesEntity.getCoverPath(),
        (ImageView) baseViewHolder.getView(R.id.img));
    baseViewHolder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        mNavigator.openPlaceDetails(mContext, placesEntity.getId() + "",
            placesEntity.getAssType(), null, false);
      }
    });
    ((FontTextView) baseViewHolder.getView(R.id.txt_name_cn)).setText(
        placesEntity.getCname());
    ((FontTextView) baseViewHolder.getView(R.id.txt_name_en)).setText(
        placesEntity.getEname());
    ((FontTextView) baseViewHolder.getView(R.id.txt_address)).setText(
        StringUtils.nullToEmpty(placesEntity.getLevel1Cname())
            + " "
            + StringUtils.nullToEmpty(placesEntity.getAreaCname()));

    // movies
    int i;
    // The text is "FILMED " plus movie names, each followed by a space, with "|" before every name
    // after the first. Two movies X and Y give "FILMED X |Y ". A null list clears the text, and an
    // empty list leaves only "FILMED ".
    String que = "";
    if (placesEntity.getMovies() != null) {
      que = "FILMED ";
      for (i = 0; i < placesEntity.getMovies().size(); i++) {
        if (i == 0) {
          que += placesEntity.getMovies().get(i).getCname() + " ";
        } else {
          que += "|" + placesEntity.getMovies().get(i).getCname() + " ";
        }
      }
      ((FontTextView) baseViewHolder.getView(R.id.txt_des)).setText(
          que);
    } else {
      ((FontTextView) baseViewHolder.getView(R.id.txt_des)).setText("");
    }

    // asses
    if (mDatas.get(position).getAsses() != null) {
      baseViewHolder.getView(R.id.txt_asses).setVisibility(View.VISIBLE);
      // Names are joined with "|" and no trailing separator, so P and Q give "P|Q". An empty list
      // shows an empty string while the view stays visible.
      String asses = "";
      for (i = 0; i < mDatas.get(position).getAsses().size(); i++) {
        if (i != mDatas.get(position).getAsses().size() - 1) {
          asses += mDatas.get(position).getAsses().get(i).getCname() + "|";
        } else {
          asses += mDatas.get(position).getAsses().get(i).getCname();
        }
      }
      ((FontTextView) baseViewHolder.getView(R.id.txt_asses)).setText(asses);
      // The listener reads mDatas at the bind-time position when tapped, so it opens the sub-place
      // list for whichever row sits at that index at tap time.
      baseViewHolder.getView(R.id.txt_asses).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          mNavigator.openSubPlace(mContext, mDatas.get(position).getId() + "",
              mDatas.get(position).getCname());
        }
      });
    } else {
      baseViewHolder.getView(R.id.txt_asses).setVisibility(View.GONE);
    }
  }

  /**
   * The section key is the uppercased first character of the row's initial, taken as its int char
   * code. The initial must be non-empty, or charAt throws.
   */
  public int getSectionForPosition(int position) {
    return mDatas.get(position).getInitial().toUpperCase().charAt(0);
  }

  /**
   * Scans rows in order, skips hot rows, and returns the first index whose uppercased initial
   * character equals the given code, or -1 when none matches.
   */
  public int getPositionForSection(int sectionIndex) {
    for (int i = 0; i < getItemCount(); i++) {
      if (!mDatas.get(i).getIsHot().equals("1")) {
        char firstChar = mDatas.get(i).getInitial().toUpperCase().charAt(0);
        if (firstChar == sectionIndex) {
          return i;
        }
      }
    }
    return -1;
  }
}
