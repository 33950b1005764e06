/*
 * Binds place entries to rows whose layout id is chosen by the caller, grouping rows under a city
 * header that shows only where the city differs from the row above. convert compares each item
 * with the previous one in getData, so the grouping works only if the list is ordered by city. It
 * also sets the two checkbox states, the name lines, associated names, a filmed line and the cover
 * image. Taps on the two checkboxes are reported as child clicks by the base adapter.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.search.MoviesEntity;
import cc.valtetix.app.data.model.place.PlacesListEntity;
import cc.valtetix.app.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaceListAdapter extends BaseQuickAdapter<PlacesListEntity, BaseViewHolder> {
  int routeListType = 0;
  boolean isHaveHead = false;
  private Context mContext;
  private ArrayList<String> mDatas;

  public PlaceListAdapter(
      List<PlacesListEntity> list,
      Context context,
      int res,
      int routeListType
  ) {
    super(res, list);
    mContext = context;
    this.routeListType = routeListType;
    // Registering both checkbox ids makes the base adapter report taps on them through its
    // child-click listener.
    addChildClickViewIds(R.id.checkbox, R.id.category_checkbox);
  }

  @Override
  protected void convert(BaseViewHolder holder, PlacesListEntity item) {
    PlacesListEntity mBeforeItem = null;
    // The first row has no predecessor, so it always shows its city header.
    if (holder.getLayoutPosition() > 0) {
      mBeforeItem =
          getData().get(holder.getLayoutPosition() - 1);
    }
    //set city laynout
    StringBuilder builder = new StringBuilder();
    builder.append(StringUtils.keepIfNotBlank(item.getLevel1Cname(), ""));
    // The area name is added after a space only when it is not blank, so level 1 "A" with area "X"
    // gives "A X", and a blank area gives just "A".
    builder.append(!StringUtils.isBlank(item.getAreaCname()) ? " " + item.getAreaCname() : "");
    holder.setText(R.id.city_title, builder.toString());

    // Hides the header when the previous row has the same non-blank level-1 name and a matching
    // area, meaning both areas are non-blank and equal, or both are blank. For example, previous
    // A/X with current A/X hides it, and previous A/blank with current A/X shows it.
    if (mBeforeItem != null
        && !StringUtils.isBlank(mBeforeItem.getLevel1Cname())
        && mBeforeItem.getLevel1Cname().equals(item.getLevel1Cname())
        && (!StringUtils.isBlank(mBeforeItem.getAreaCname())
        && !StringUtils.isBlank(item.getAreaCname())
        ? mBeforeItem.getAreaCname().equals(item.getAreaCname())
        : (StringUtils.isBlank(mBeforeItem.getAreaCname())
        && StringUtils.isBlank(item.getAreaCname())))) {
      holder.getView(R.id.head_city).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.head_city).setVisibility(View.VISIBLE);
    }

    holder.getView(R.id.category_checkbox).setSelected(item.isCagegorySelect());

    holder.setText(
        R.id.txt_name_cn,
        StringUtils.replaceIfBlank(item.getCname(), item.getEname())
    );

    holder.setText(R.id.txt_name_en, StringUtils.emptyIfBlankOr(item.getCname(), item.getEname()));

    if (!StringUtils.isBlank(item.getAssedCname())) {
      holder.getView(R.id.txt_name_cn_relate).setVisibility(View.VISIBLE);
      holder.setText(R.id.txt_name_cn_relate, "(" + item.getAssedCname() + ")");
    } else {
      holder.getView(R.id.txt_name_cn_relate).setVisibility(View.GONE);
    }

    if (!StringUtils.isBlank(item.getAssedEname())) {
      holder.getView(R.id.txt_name_en_relate).setVisibility(View.VISIBLE);
      holder.setText(R.id.txt_name_en_relate, "(" + item.getAssedEname() + ")");
    } else {
      holder.getView(R.id.txt_name_en_relate).setVisibility(View.GONE);
    }
    holder.getView(R.id.checkbox).setSelected(item.isSelect());

    // Movie names follow "FILMED", each preceded by a space, so movies M and N give "FILMED M N".
    // A null or empty list clears the text rather than hiding the view.
    if (item.getMovies() != null && item.getMovies().size() > 0) {
      StringBuilder movieBuilder = new StringBuilder();
      movieBuilder.append("FILMED");
      for (MoviesEntity entity : item.getMovies()) {
        movieBuilder.append(
            " " + StringUtils.replaceIfBlank(entity.getCname(), entity.getEname())
        );
      }
      holder.setText(R.id.txt_des, movieBuilder.toString());
    } else {
      holder.setText(R.id.txt_des, "");
    }

    ImageView img = holder.getView(R.id.img);
    ImageLoader.loadImage(mContext, item.getCoverPath(), img);
  }
}
