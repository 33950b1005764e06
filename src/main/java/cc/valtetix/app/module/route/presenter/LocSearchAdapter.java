package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.FilmedView;
import cc.valtetix.app.views.PlaceCategoryView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.List;

/**
 * Binds search-result PlaceBean items into the same item_loc_collection layout as
 * LocCollectionAdapter and adds BaseQuickAdapter's load-more support. Rows are not grouped: the
 * country line is always hidden, and the level-1 and area names go into txt_asses. Selection uses
 * the shared SelectionProvider, and img_select taps are registered as child clicks.
 */
public class LocSearchAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> implements LoadMoreModule {
  /**
   * 120dp converted to pixels once and shared by all instances.
   */
  private static int coverSize = DensityUtils.dpToPx(120F);
  private Context context;

  LocCollectionAdapter.SelectionProvider selectionProvider;
  /**
   * Reuses LocCollectionAdapter's layout and selection interface, so both lists mark the same
   * items as selected.
   */
  public LocSearchAdapter(List<PlaceBean> data, Context context, LocCollectionAdapter.SelectionProvider selectionProvider) {
    super(R.layout.item_loc_collection, data);
    this.context = context;
    this.selectionProvider = selectionProvider;
    addChildClickViewIds(R.id.img_select);
  }

  @Override protected void convert(BaseViewHolder helper, PlaceBean item) {
      // All binding happens inside this check, so a null item leaves the row's views as they were.
      if (item != null) {
          helper.getView(R.id.txt_country).setVisibility(View.GONE);
          helper.setText(R.id.txt_place_cn, StringUtils.replaceIfBlank(item.getCname(), item.getEname()));
          if (StringUtils.isBlank(
              StringUtils.emptyIfBlankOr(item.getCname(), item.getEname()))) {
              helper.getView(R.id.txt_place_en).setVisibility(View.GONE);
          } else {
              helper.getView(R.id.txt_place_en).setVisibility(View.VISIBLE);
            helper.setText(R.id.txt_place_en, item.getEname());
          }
        ImageLoader.loadImageSized(context, item.getCoverPath(), ((ImageView) helper.getView(R.id.img)), coverSize);

        // If the provider returns null, the select view keeps its previous state.
        if(selectionProvider.getSelectedItems() != null) {
          if (selectionProvider.getSelectedItems().contains(item)){
              helper.getView(R.id.img_select).setSelected(true);
          }else{
              helper.getView(R.id.img_select).setSelected(false);
          }
        }
    // Each non-blank part is followed by a space. For example, level1 "A" and area "X" give "A X
    // ", and only "A" gives "A ".
    StringBuilder sb = new StringBuilder();
    if(!StringUtils.isBlank(item.getLevel1Cname())) {
        sb.append(item.getLevel1Cname() + " ");
    }
      if(!StringUtils.isBlank(item.getAreaCname())) {
          sb.append(item.getAreaCname() + " ");
      }
      helper.setText(R.id.txt_asses, sb.toString());
      ((PlaceCategoryView) helper.getView(R.id.place_category)).removeAllViews();
      ((PlaceCategoryView) helper.getView(R.id.place_category)).addAssType(item.getAssType());
      ((PlaceCategoryView) helper.getView(R.id.place_category)).addCategories(item.getCategories());
      ((FilmedView) helper.getView(R.id.filmed)).showMovies(item.getMovies());
      }
  }
}
