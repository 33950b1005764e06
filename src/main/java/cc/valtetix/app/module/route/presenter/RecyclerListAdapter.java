/*
 * Binds PlaceBean items into item_route_edit rows that support dragging, showing each place's
 * name, its films and its 1-based position. Taps on img_remove are registered as child clicks for
 * the adapter's listener.
 */
package cc.valtetix.app.module.route.presenter;

import android.widget.TextView;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.views.FilmedView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecyclerListAdapter extends BaseQuickAdapter<PlaceBean, BaseViewHolder> implements DraggableModule {

  public RecyclerListAdapter(List data) {
    super(R.layout.item_route_edit, data);
    addChildClickViewIds(R.id.img_remove);
  }

  @Override protected void convert(BaseViewHolder helper,PlaceBean item) {
    // position_view shows getAdapterPosition()+1, so the first row reads 1. The number is set only
    // when convert runs.
    helper.setText(R.id.txt_place, item.getCname());
    ((FilmedView)helper.getView(R.id.txt_filmed)).showMovies(item.getMovies());
    ((TextView) helper.getView(R.id.position_view)).setText(String.valueOf(helper.getAdapterPosition()+1));
  }
}
