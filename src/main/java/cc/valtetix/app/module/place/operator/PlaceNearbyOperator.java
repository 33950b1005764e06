/*
 * Fills the nearby-places section of a place page. A header shows the count and a static map;
 * tapping it opens the nearby map with every place. A vertical list starts with at most two
 * places, and a footer toggles between all places and those first two. If the first place in data
 * is the current place, it is dropped before anything is counted or shown. The footer edits
 * placesShow, the adapter's backing list, in place and then notifies the adapter.
 */
package cc.valtetix.app.module.place.operator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.PlaceNearby;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaceNearbyOperator extends SimpleRecyclerItemOperator<PlaceNearby> {
    private Context mContext;
    /**
     * Replaced on every bind; the footer listener reaches the adapter through this field.
     */
    private PlaceNearbyAdapter mPlaceNearbyAdapter;
    private Navigator mNavigator;
    private View header;
    private View footer;

    public PlaceNearbyOperator(Context context, Navigator navigator) {
        super(R.layout.operator_place_nearby);
        mContext = context;
        mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final PlaceNearby data) {
        RecyclerView recyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        if(data.getPlaces() != null && data.getPlaces().size() > 0) {
            // The id is made a string with "" so it can be compared with the current id. Only
            // index 0 is checked, and the removal changes data's own list, so it holds for later
            // binds.
            if (("" + data.getPlaces().get(0).getId()).equals(data.getCurrentPlaceId())) {
                data.getPlaces().remove(0);
            }
        }
        // Aliases data's list when present, so the count, the map markers and the expanded view
        // all see the list after the removal.
        final List<PlacesEntity> placesAll = data.getPlaces() != null ? data.getPlaces() : new ArrayList<PlacesEntity>();
        final List<PlacesEntity> placesShow = new ArrayList<>();
        // Keeps the collapsed two-place selection so the footer can restore it after expanding.
        final List<PlacesEntity> placesTemp = new ArrayList<>();

        // Passing the RecyclerView as parent with attachToRoot false gives the header and footer
        // correct layout params without attaching them.
        header = LayoutInflater.from(mContext).inflate(R.layout.header_place_nearby,recyclerView,false);
        footer = LayoutInflater.from(mContext).inflate(R.layout.footer_place_nearby,recyclerView,false);
        FontTextView txtNearby = (FontTextView) header.findViewById(R.id.txt_nearby);
        final ImageView down = (ImageView) footer.findViewById(R.id.down);
        // Counted after the removal, e.g. 6 places with the current place first shows "(5)".
        txtNearby.setText(mContext.getString(R.string.nearby_place) + " (" + placesAll.size() + ")");
        if(placesAll.size() <= 0){
            holder.getViewById(R.id.ll_container).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            down.setVisibility(View.GONE);
        }else {
            // One or two places are shown in full with no arrow. Three or more show the first two
            // and reveal the arrow, e.g. 5 places shows 2.
            if(placesAll.size() == 1){
                down.setVisibility(View.GONE);
                placesShow.clear();
                placesShow.add(placesAll.get(0));
                placesTemp.clear();
                placesTemp.add(placesAll.get(0));
            }else if(placesAll.size() == 2){
                down.setVisibility(View.GONE);
                placesShow.clear();
                placesShow.add(placesAll.get(0));
                placesShow.add(placesAll.get(1));
                placesTemp.clear();
                placesTemp.add(placesAll.get(0));
                placesTemp.add(placesAll.get(1));
            }else {
                down.setVisibility(View.VISIBLE);
                placesShow.clear();
                placesShow.add(placesAll.get(0));
                placesShow.add(placesAll.get(1));
                placesTemp.clear();
                placesTemp.add(placesAll.get(0));
                placesTemp.add(placesAll.get(1));
            }
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The adapter wraps placesShow directly, so the footer's clear and addAll are seen after
        // notifyDataSetChanged.
        mPlaceNearbyAdapter = new PlaceNearbyAdapter(placesShow);
        mPlaceNearbyAdapter.addHeaderView(header);
        mPlaceNearbyAdapter.addFooterView(footer);
        recyclerView.setAdapter(mPlaceNearbyAdapter);

        List<LatLng> stationListNear = new ArrayList<>();
        for(int i = 0; i < placesAll.size(); i++){
            stationListNear.add(new LatLng(placesAll.get(i).getLat(), placesAll.get(i).getLng()));
        }
        ImageView mapImg = (ImageView) header.findViewById(R.id.img);
        ImageLoader.loadColorPlaceholder(mContext, data.getStaticMapUrlNear(), mapImg);

        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float rotation;
                // More than two shown means expanded, so it collapses to placesTemp and turns the
                // arrow to 0. Otherwise it expands to placesAll and turns the arrow 180 degrees.
                // Example with 5 places: 2 becomes 5, then 5 becomes 2. An empty list does
                // nothing.
                if(placesShow.size() > 0){
                    int num = placesShow.size();
                    placesShow.clear();
                    if(num > 2) {
                        placesShow.addAll(placesTemp);
                        rotation = 0;
                    }else {
                        placesShow.addAll(placesAll);
                        rotation = 180;
                    }
                    down.setRotation(rotation);
                    mPlaceNearbyAdapter.notifyDataSetChanged();
                }
            }
        });

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the full place list and the section center, converted to the map SDK's
                // LatLng type.
                mNavigator.openNearbyMap((Activity) mContext, new com.baidu.mapapi.model.LatLng(data.getCenter().getLat(), data.getCenter().getLng()), (ArrayList<PlacesEntity>)placesAll);
            }
        });
    }

    public class PlaceNearbyAdapter extends BaseQuickAdapter<PlacesEntity,BaseViewHolder> {
        public PlaceNearbyAdapter(List<PlacesEntity> data) {
            super(R.layout.item_place_nearby, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final PlacesEntity item) {
            // The Chinese name is shown first, falling back to the English name. The second line
            // shows the English name only when a Chinese name exists, so the same name never
            // appears twice.
            helper.setText(R.id.txt_name_cn, StringUtils.isEmpty(item.getCname()) ? item.getEname() : item.getCname());
            helper.setText(R.id.txt_name_en, StringUtils.isEmpty(item.getCname()) ? "" : StringUtils.nullToEmpty(item.getEname()));
            // The stored distance is multiplied by 1000 before formatting, e.g. 1.5 becomes
            // 1500.0.
            helper.setText(R.id.txt_distance, GeoFormat.formatDistance((double) item.getDistance()*1000));
            String areaName;
            // With a level-1 name the location reads level-1, then a space, then the area;
            // otherwise only the area. Null parts become empty.
            if(TextUtils.isEmpty(item.getLevel1Cname())){
                areaName = StringUtils.nullToEmpty(item.getAreaCname());
            }else {
                areaName = StringUtils.nullToEmpty(item.getLevel1Cname()) + " " + StringUtils.nullToEmpty(item.getAreaCname());
            }
            helper.setText(R.id.txt_location, areaName);
            if(item.getMovies() != null){
                // Every film is followed by a space, e.g. two films A and B give "FILMED A B ". A
                // null film list clears the text instead.
                String movieStr = "FILMED ";
                for (int i = 0; i < item.getMovies().size(); i++ ){
                    String movie = StringUtils.isEmpty(item.getMovies().get(i).getCname()) ? item.getMovies().get(i).getEname() : item.getMovies().get(i).getCname();
                    movieStr = (movieStr + movie) + " ";
                }
                helper.setText(R.id.txt_films, movieStr);
            }else {
                helper.setText(R.id.txt_films, "");
            }
            ImageLoader.loadImage(mContext, item.getCoverPath(), (ImageView) helper.getView(R.id.img));
            helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric id goes as a string together with the place's assType.
                    mNavigator.openPlaceDetails(mContext, item.getId() + "", item.getAssType(), null, false);
                }
            });
        }
    }

}
