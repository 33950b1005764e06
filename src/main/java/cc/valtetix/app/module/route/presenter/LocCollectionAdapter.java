/*
 * Binds PlaceBean items into item_loc_collection rows for a BaseQuickAdapter. Consecutive rows
 * with the same level-1 and area names share one visible country line, so each row reads the
 * previous item from getData() to decide whether to show its own. Selection state comes from the
 * SelectionProvider on every bind. Taps on img_select are registered as child clicks for whatever
 * child click listener is set on the adapter.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.AssesDesBean;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FilmedView;
import cc.valtetix.app.views.PlaceCategoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class LocCollectionAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> {
  /**
   * Cover size in pixels, computed once from 120dp when the class loads and shared by all
   * instances.
   */
  private static int coverSize = DensityUtils.dpToPx(120F);
  private Context context;
  /**
   * Supplies the current selection. convert matches rows against it with contains, which relies on
   * PlaceBean.equals.
   */
  public interface SelectionProvider{
      ArrayList<PlaceBean> getSelectedItems();
  }
  SelectionProvider selectionProvider;
  /**
   * The layout is fixed; registering img_select routes its taps to the adapter's child click
   * listener.
   */
  public LocCollectionAdapter(List<PlaceBean> data, Context context, SelectionProvider selectionProvider) {
    super(R.layout.item_loc_collection, data);
    this.context = context;
    this.selectionProvider = selectionProvider;
    addChildClickViewIds(R.id.img_select);
  }

  @Override protected void convert(BaseViewHolder helper, PlaceBean item) {
      PlaceBean preItem = null;
      // The first row has no predecessor, so its country line is always shown.
      if(helper.getLayoutPosition() > 0){
          preItem = getData().get(helper.getLayoutPosition()-1);
      }
      if (item != null) {
          // If the area is set, the line shows "level1 area", or just the area when level1 is
          // empty. If only level1 is set, it shows level1 followed by a space; for example, "A"
          // and "X" give "A X".
          if(!StringUtils.isBlank(item.getAreaCname())){
              helper.setText(R.id.txt_country,TextUtils.isEmpty(item.getLevel1Cname())?item.getAreaCname():(item.getLevel1Cname()+" "+item.getAreaCname()));
          }else if (!TextUtils.isEmpty(item.getLevel1Cname())){
              helper.setText(R.id.txt_country,item.getLevel1Cname()+" ");
          }
        // The line is hidden when level1 names are non-blank and equal, and the area names are
        // either equal and non-blank or both blank. For example, a previous row with "A"/"X" hides
        // this row's line, while "A"/"Y" shows it.
        if(preItem != null && !StringUtils.isBlank(preItem.getLevel1Cname()) && !StringUtils.isBlank(item.getLevel1Cname())
                && preItem.getLevel1Cname().equals(item.getLevel1Cname())
                && ((!StringUtils.isBlank(preItem.getAreaCname()) && !StringUtils.isBlank(item.getAreaCname())
                    && preItem.getAreaCname().equals(item.getAreaCname()))
                    || StringUtils.isBlank(preItem.getAreaCname()) && StringUtils.isBlank(item.getAreaCname()))){
            helper.getView(R.id.txt_country).setVisibility(View.GONE);
          }else {
            helper.getView(R.id.txt_country).setVisibility(View.VISIBLE);
          }
          // The second name line is hidden when StringUtils.emptyIfBlankOr over the two names
          // gives a blank value.
          helper.setText(R.id.txt_place_cn, StringUtils.replaceIfBlank(item.getCname(), item.getEname()));
          if (StringUtils.isBlank(
              StringUtils.emptyIfBlankOr(item.getCname(), item.getEname()))) {
              helper.getView(R.id.txt_place_en).setVisibility(View.GONE);
          } else {
              helper.getView(R.id.txt_place_en).setVisibility(View.VISIBLE);
            helper.setText(R.id.txt_place_en,
                StringUtils.emptyIfBlankOr(item.getCname(), item.getEname()));
          }
        // Loads the cover at the shared pixel size computed in coverSize.
        ImageLoader.loadImageSized(context, item.getCoverPath(), ((ImageView) helper.getView(R.id.img)), coverSize);

        // A null selection list leaves the select view's state untouched.
        if(selectionProvider.getSelectedItems() != null) {
          if (selectionProvider.getSelectedItems().contains(item)){
              helper.getView(R.id.img_select).setSelected(true);
          }else{
              helper.getView(R.id.img_select).setSelected(false);
          }
        }

      }
      ((PlaceCategoryView) helper.getView(R.id.place_category)).removeAllViews();
      // place_category is cleared above this return so that even a null item never shows
      // categories left from an earlier binding.
      if (item == null) {
          return;
      }
      ((PlaceCategoryView) helper.getView(R.id.place_category)).addAssType(item.getAssType());
      ((PlaceCategoryView) helper.getView(R.id.place_category)).addCategories(item.getCategories());
      ((FilmedView) helper.getView(R.id.filmed)).showMovies(item.getMovies());
      // Null entries are skipped and the rest are joined with "|". For example, [a, null, b] gives
      // "a|b". A null or empty list hides the line.
      if(item.getAsses() != null && item.getAsses().size()>0){
          boolean isFirst = true;
          StringBuilder sb = new StringBuilder();
          for (AssesDesBean assesDesBean : item.getAsses()) {
              if (assesDesBean != null){
                  if(isFirst){
                      isFirst = false;
                      sb.append(assesDesBean.getCname());
                  }else {
                      sb.append("|").append(assesDesBean.getCname());
                  }
              }
          }
          helper.getView(R.id.txt_asses).setVisibility(View.VISIBLE);
          helper.setText(R.id.txt_asses,sb.toString());
      } else {
          helper.getView(R.id.txt_asses).setVisibility(View.GONE);
      }
  }
}
