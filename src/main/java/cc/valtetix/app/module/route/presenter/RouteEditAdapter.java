/*
 * Binds the places of a route being edited to draggable item_route_edit rows that show the Chinese
 * name and the filmed movies. Drag reordering comes from BaseItemDraggableAdapter, and the remove
 * icon is reported through the item-child click callback.
 */
package cc.valtetix.app.module.route.presenter;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.views.FilmedView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RouteEditAdapter extends BaseItemDraggableAdapter<PlaceBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, PlaceBean item) {
        bindRouteItem(helper, item);
    }

    /**
     * Takes a raw List; its items are treated as PlaceBean when they are bound.
     */
    public RouteEditAdapter(List data) {
        super(R.layout.item_route_edit, data);
    }

    protected void bindRouteItem(BaseViewHolder helper, final PlaceBean place) {
        helper.setText(R.id.txt_place, place.getCname());
        ((FilmedView)helper.getView(R.id.txt_filmed)).showMovies(place.getMovies());

        // The screen removes the place in its item-child click listener when this icon is tapped.
        helper.addOnClickListener(R.id.img_remove);

    }
}
