/*
 * Fills a place's map section in a recycler row: the description, a tips tag, a static map image
 * that opens the place map, and a horizontal photo strip. The strip holds the real photos and,
 * when a satellite path exists, a satellite image header in front of them. Header, count and photo
 * taps all go through navigateToPhoto. It builds one URL list and one caption list, satellite
 * first, and opens the photo viewer at an index. Fields are reassigned on every bind, so listeners
 * and navigateToPhoto read the views and data of the most recent bind. navigateToRealMap builds a
 * RealMapModel once and setImageInfo copies image sizes into it.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.data.model.home.ImgInfo;
import cc.valtetix.app.data.model.place.RealGraphicsEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.model.PlaceMaps;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlaceMapsOperator extends SimpleRecyclerItemOperator<PlaceMaps> {
    private Context mContext;
    private FontTextView mapTag;
    private ImageView imgTag;
    private RecyclerView mRecyclerView;
    private FontTextView mapDes;
    private FontTextView rmmDes;
    private ImageView mapImg;
    private PlaceMaps data;
    private FontTextView jvcTotal;
    private View header;
    private LinearLayout slideTitle;
    /**
     * Running total of horizontal scroll since the last bind, compared against the satellite
     * header's width to decide when the slide title shows.
     */
    private int mScrollWidth = 0;
    /**
     * Built on the first navigateToRealMap call and kept; no shown code clears it, so later calls
     * reuse the first model.
     */
    private RealMapModel mapModel;
    private Navigator mNavigator;
    /**
     * Starts true and is only ever set to false, when a bind finds no satellite path; the scroll
     * listener checks it before measuring the header.
     */
    private boolean showSatellite = true;

    public PlaceMapsOperator(Context context, Navigator navigator) {
        super(R.layout.operator_place_maps);
        mContext = context;
        mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final PlaceMaps data) {
        mRecyclerView = (RecyclerView) holder.getViewById(R.id.recyclerview);
        mapDes = (FontTextView) holder.getViewById(R.id.txt_map_des);
        rmmDes = (FontTextView) holder.getViewById(R.id.txt_rmm_des);
        imgTag = (ImageView) holder.getViewById(R.id.img_map_tag);
        mapTag = (FontTextView) holder.getViewById(R.id.txt_map_tag);
        mapImg = (ImageView) holder.getViewById(R.id.img_map);
        jvcTotal = (FontTextView) holder.getViewById(R.id.txt_jvc_total);
        slideTitle = (LinearLayout) holder.getViewById(R.id.ll_slide);
        this.data = data;
        if(StringUtils.isEmpty(data.getDes())){
            mapDes.setVisibility(View.GONE);
        }else {
            mapDes.setVisibility(View.VISIBLE);
            mapDes.setText(data.getDes());
        }

        List<Object> stationListNear = new ArrayList<>();
        stationListNear.add(data.getLatLng());
        ImageLoader.loadColorPlaceholder(mContext, data.getMapUrl(), mapImg);
        // Converts the stored coordinates into the map SDK's LatLng type before handing them to
        // the navigator.
        mapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.openPlaceMap(mContext, StringUtils.replaceIfBlank(data.getNameCn(), data.getNameEn()),
                        StringUtils.emptyIfBlankOr(data.getNameCn(), data.getNameEn()), new com.baidu.mapapi.model.LatLng(data.getLatLng().getLat(), data.getLatLng().getLng()));
            }
        });
        if(!StringUtils.isEmpty(data.getTips())){
            mapTag.setText(data.getTips());
            mapTag.setVisibility(View.VISIBLE);
            imgTag.setVisibility(View.VISIBLE);
        }else {
            mapTag.setVisibility(View.GONE);
            imgTag.setVisibility(View.GONE);
        }
        // Only null or exactly "" hides the text; a whitespace-only value is still shown because
        // String.equals is used here.
        if(data.getRmmDes() == null || data.getRmmDes().equals("")){
            rmmDes.setVisibility(View.GONE);
        }else {
            rmmDes.setVisibility(View.VISIBLE);
            rmmDes.setText(data.getRmmDes());
        }

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Copies the photo references into a new list, so the adapter works on its own list and
        // not on the one held by data.
        ArrayList<RealGraphicsEntity> realGraphicsEntityList = new ArrayList<>();
        if(data.getRealGraphs() != null && data.getRealGraphs().size() > 0) {
            realGraphicsEntityList.addAll(data.getRealGraphs());
        }
        final PostsAdapter mPostsAdapter=new PostsAdapter(realGraphicsEntityList);
        mRecyclerView.setAdapter(mPostsAdapter);
        // Inflated with no parent because BaseQuickAdapter places it as a header view.
        header = LayoutInflater.from(mContext).inflate(R.layout.header_statellite,null);
        ImageView img = (ImageView) header.findViewById(R.id.img);
        ImageLoader.loadImage(mContext, data.getSatellitePath(), img);
        // The image load above runs even for an empty path; the header joins the strip only when a
        // path exists, so the item count reflects it.
        if(!StringUtils.isEmpty(data.getSatellitePath())){
            // Index -1 appends the header, and HORIZONTAL orientation lays it inline with the
            // photos in the horizontal strip.
            mPostsAdapter.addHeaderView(header,-1,LinearLayout.HORIZONTAL);
        }else {
            showSatellite = false;
            // With no satellite header there is nothing to scroll past, so the slide title is
            // shown at once and the scroll listener leaves it alone.
            slideTitle.setVisibility(View.VISIBLE);
        }
        // A recycled row keeps its RecyclerView, so old listeners are removed and the offset
        // reset; otherwise listeners would stack and the old offset would carry over.
        mRecyclerView.clearOnScrollListeners();
        mScrollWidth = 0;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollWidth = mScrollWidth + dx;
                if(showSatellite){
                    int width = header.getMeasuredWidth();
                    // Example: header width 300px, total dx 120 gives INVISIBLE, and total dx 350
                    // gives VISIBLE.
                    slideTitle.setVisibility(mScrollWidth < width ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        mPostsAdapter.notifyDataSetChanged();
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToPhoto(0, false);
            }
        });
        // The int addition runs before the string concatenation: 4 photos plus 1 header gives "5",
        // not "41".
        jvcTotal.setText(realGraphicsEntityList.size() + mPostsAdapter.getHeaderLayoutCount() + "");
        jvcTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToPhoto(0, false);
            }
        });

        // With no photos the count and title are hidden; the strip stays only if a satellite
        // header exists to fill it.
        if(realGraphicsEntityList.size() == 0){
            if(StringUtils.isEmpty(data.getSatellitePath())){
                mRecyclerView.setVisibility(View.GONE);
            }
            jvcTotal.setVisibility(View.GONE);
            slideTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 opens the viewer on the satellite image when one exists, otherwise on the first
     * photo. Photo taps pass true so their index shifts past the satellite, e.g. strip position 2
     * becomes viewer index 3.
     */
    private void navigateToPhoto(int position, boolean showSatelliteInfo){
        if(data == null){
            return;
        }
        ArrayList<String> imgUrlList = new ArrayList<>();
        ArrayList<String> imgInfoList = new ArrayList<>();
        if(!StringUtils.isEmpty(data.getSatellitePath())){
            imgUrlList.add(data.getSatellitePath());
            imgInfoList.add(data.getSatelliteDesc());
            if(showSatelliteInfo){
                position++;
            }
        }
        // The null check sits inside the loop condition, so a null photo list adds nothing and the
        // viewer gets only the satellite entry.
        for(int i = 0; data.getRealGraphs() != null && i < data.getRealGraphs().size(); i++){
            imgUrlList.add(data.getRealGraphs().get(i).getPicPath());
            imgInfoList.add(data.getRealGraphs().get(i).getDescription());
        }
        mNavigator.openPhotoListWithTitles(mContext, imgUrlList, imgInfoList, position);
    }

    /**
     * The satellite item gets the localized satellite label as its caption; photos follow in order
     * with their own descriptions, then setImageInfo adds sizes.
     */
    private void navigateToRealMap(PlaceMaps data){
        if(mapModel == null) {
            mapModel = new RealMapModel();
            mapModel.setDes(data.getDes());
            ArrayList<RealMapModel.ItemEntity> items = new ArrayList<>();
            if (data.getSatellitePath() != null && !data.getSatellitePath().equals(""))
                items.add(new RealMapModel.ItemEntity(data.getSatellitePath(), mContext.getString(R.string.satellite)));
            if (data.getRealGraphs() != null && data.getRealGraphs().size() > 0) {
                for (int j = 0; j < data.getRealGraphs().size(); j++) {
                    items.add(new RealMapModel.ItemEntity(data.getRealGraphs().get(j).getPicPath(),
                            data.getRealGraphs().get(j).getDescription()));
                }
            }
            setImageInfo(data, items);
            mapModel.setItems(items);
        }
        mNavigator.openRealMap(mContext, mapModel);
    }


    private class PostsAdapter extends BaseQuickAdapter<RealGraphicsEntity,BaseViewHolder> {
        PostsAdapter(ArrayList<RealGraphicsEntity> data) {
            super(R.layout.item_horizontal_post, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, RealGraphicsEntity item) {
            // Subtracting the header count gives the index into the photo list, e.g. layout
            // position 1 with a satellite header becomes 0.
            final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            ImageLoader.loadImage(mContext, item.getPicPath(), (ImageView) helper.getView(R.id.img));
            // Only the first photo shows the section title; other items use INVISIBLE, not GONE,
            // so they keep the same height.
            if(position == 0){
                helper.getView(R.id.txt_title).setVisibility(View.VISIBLE);
                ((FontTextView)helper.getView(R.id.txt_title)).setText(mContext.getString(R.string.jcv));
            }else {
                helper.getView(R.id.txt_title).setVisibility(View.INVISIBLE);
            }
            helper.getView(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time and passed with true so navigateToPhoto
                    // can offset it past the satellite.
                    navigateToPhoto(position, true);
                }
            });

        }
    }

    /**
     * For each item, the first ImgInfo whose id equals the item URL supplies width and height, cut
     * to int. Items with no match are left as they are, and a null or empty info list changes
     * nothing.
     */
    public void setImageInfo(PlaceMaps data, ArrayList<RealMapModel.ItemEntity> items){
        List<ImgInfo> imgInfoList = data.getImgInfos();
        if(imgInfoList != null && imgInfoList.size() > 0){
            for (int i = 0; i < items.size(); i++){
                RealMapModel.ItemEntity itemEntity = items.get(i);
                String itemUrl = itemEntity.getUrl();
                for (int j = 0; j < imgInfoList.size(); j++){
                    ImgInfo imgInfo = imgInfoList.get(j);
                    String itemInfoImgPath = imgInfo.getId();
                    if(itemUrl.equals(itemInfoImgPath)){
                        itemEntity.setWidth((int) imgInfo.getWidth());
                        itemEntity.setHeight((int) imgInfo.getHeight());
                        break;
                    }
                }
            }
        }
    }
}
