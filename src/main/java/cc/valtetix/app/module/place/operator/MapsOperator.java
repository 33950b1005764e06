/*
 * Binds a Maps item to one static map image and, on tap, opens a place distribution map.
 * bindViewData loads the image from getAssMapUrl with a color placeholder. It then attaches a
 * listener that, at tap time, turns each entry of getAsses into an AssesSpc. The listener passes
 * that list to the Navigator with a title taken from the two place names through
 * StringUtils.keepIfNotBlank.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.place.model.Maps;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import java.util.ArrayList;

public class MapsOperator extends SimpleRecyclerItemOperator<Maps> {
    /**
     * Reassigned on every bind, so it only ever holds the most recently bound row's image; the
     * listener works from the captured data instead.
     */
    private ImageView        map;
    private Context mContext;

    private Navigator mNavigator;

    public MapsOperator(Context mContext,Navigator mNavigator) {
        super(R.layout.operator_simple_maps);
        this.mContext = mContext;
        this.mNavigator = mNavigator;
    }


    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final Maps data) {

        map = holder.getViewById(R.id.img_maps);
        ImageLoader.loadColorPlaceholder(mContext,data.getAssMapUrl(),map);

        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null asses list the tap does nothing; an empty list still opens the map,
                // with no points.
                if (data.getAsses()!=null){
                    ArrayList<AssesSpc> list =new ArrayList<AssesSpc>();
                    for (int i=0;i<data.getAsses().size();i++){
                        AssesSpc  assesSpc =new AssesSpc();
                        assesSpc.setLng(data.getAsses().get(i).getLng());
                        assesSpc.setLat(data.getAsses().get(i).getLat());
                        assesSpc.setCname(data.getAsses().get(i).getCname());
                        assesSpc.setEname(data.getAsses().get(i).getEname());
                        assesSpc.setImage(data.getAsses().get(i).getCoverPath());
                        assesSpc.setOrderNo(data.getAsses().get(i).getOrderNo());
                        // The numeric id becomes a String by concatenation, e.g. 42 becomes "42".
                        assesSpc.setPlaceId(data.getAsses().get(i).getId()+"");
                        list.add(assesSpc);
                    }
                        // The second title argument is null here, whereas the movie operators pass
                        // a movie name in this slot.
                        mNavigator.openPlaceDistributionMap(mContext,StringUtils.keepIfNotBlank(data.getPlaceName(),data.getPlaceEame()),
                                null,list);
                }

            }
        });
    }
}
