/*
 * Epoxy model for one movie scene on a place page. bind fills the scene time, description and
 * tips, and when the stills list is non-empty it shows them in a ViewPager with an
 * ImageLineTabStrip and a count label. It then switches between an accurate location with
 * formatted coordinates and a rough-location group, depending on isAccurate. The nested
 * StillsPagerAdapter creates one center-cropped ImageView per still and opens PhotoActivity on tap
 * with every still's path and description. Clicks on the location block and on the image count go
 * to clickListener.
 */
package cc.valtetix.app.module.route.models;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.data.model.route.StillsBean;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.PhotoActivity;
import cc.valtetix.app.module.route.ImageLineTabStrip;
import cc.valtetix.app.views.DynamicRelativeLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceMovieSencesModel extends EpoxyModelWithHolder<PlaceMovieSencesModel.PlaceMovieSencesHolder> {

    private Context context;

    List<StillsBean> stills;

    String description;

    String tips;

    String sceneTime;

    View.OnClickListener clickListener;

    boolean isAccurate;

    double latitude;

    double longitude;

    float aspectRatio;

    /**
     * Static, so it is computed once when the class is first used and shared by every instance and
     * adapter; for a 1080 px screen with dpToPx(100) returning 300 it is 780 px.
     */
    private static int sceneImageWidth = DensityUtils.screenWidth - DensityUtils.dpToPx(100);

    public PlaceMovieSencesModel(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself; bind reads it again on each call.
     */
    public void setStills(List<StillsBean> stills) {
        this.stills = stills;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void bind(final PlaceMovieSencesHolder holder) {
        holder.senceTime.setText(sceneTime);
        holder.description.setText(description);
        holder.tips.setText(tips);

        // Null and empty lists take the same path, which hides the image area, the pager and the
        // strip.
        if(stills!=null && stills.size()>0){
            holder.sence_image_ll.setAspectRatio(aspectRatio);
            holder.sence_image_ll.setVisibility(View.VISIBLE);
            holder.viewpager.setVisibility(View.VISIBLE);
            holder.imageinetrip.setVisibility(View.VISIBLE);
            // A new adapter is made on every bind, so a recycled holder shows only this model's
            // stills.
            StillsPagerAdapter adapter = new StillsPagerAdapter(stills);
            holder.viewpager.setAdapter(adapter);
            // Concatenating with an empty string turns the count into text, so 3 stills show as 3;
            // an int passed directly to setText would be read as a resource id.
            holder.image_num.setText(stills.size() + "");
            // The strip is attached after setAdapter, so the pager it receives already holds this
            // model's adapter.
            holder.imageinetrip.setViewPager(holder.viewpager);
        }else {
            holder.sence_image_ll.setVisibility(View.GONE);
            holder.viewpager.setVisibility(View.GONE);
            holder.imageinetrip.setVisibility(View.GONE);
        }



        // Exactly one of the two groups is visible after this block.
        if(isAccurate){
            holder.pinpoint_accurate_group.setVisibility(View.VISIBLE);
            holder.pinpoint_rough_group.setVisibility(View.GONE);
            // Coordinates are formatted only in the accurate case; otherwise latitude and
            // longitude are not shown.
            String locationStr = GeoFormat.formatCoordinates(latitude, longitude);
            holder.pinpoint_accurate_location.setText(locationStr);
        }else {
            holder.pinpoint_accurate_group.setVisibility(View.GONE);
            holder.pinpoint_rough_group.setVisibility(View.VISIBLE);
        }
        // The location block and the image count share clickListener, which gets the tapped view;
        // it must be set before either one is tapped.
        holder.ll_location_acc_pinpoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });
        holder.image_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onClick(view);
            }
        });
    }


    static class PlaceMovieSencesHolder extends ButterKnifeHolder {
        @BindView(R.id.sence_time) TextView senceTime;
        @BindView(R.id.description) TextView description;
        @BindView(R.id.tips) TextView tips;


        @BindView(R.id.pinpoint_accurate_group)
        Group pinpoint_accurate_group;
        @BindView(R.id.pinpoint_rough_group)
        Group pinpoint_rough_group;
        @BindView(R.id.pinpoint_accurate_location)
        TextView pinpoint_accurate_location;
        @BindView(R.id.ll_location_acc_pinpoint)
        ConstraintLayout ll_location_acc_pinpoint;

        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.sence_image_ll)
        DynamicRelativeLayout sence_image_ll;
        @BindView(R.id.image_num)
        TextView image_num;
        @BindView(R.id.image_line_strip)
        ImageLineTabStrip imageinetrip;



    }

    /**
     * Pages through the stills list: each page is a single ImageView, which serves both as the
     * page view and as the key ViewPager tracks, and each still's picture path doubles as its tab
     * title for ImageLineTabStrip.
     */
    static class StillsPagerAdapter extends PagerAdapter implements ImageLineTabStrip.TabTitleProvider {
        List<StillsBean> stills;
        public StillsPagerAdapter(List<StillsBean> beans){
            this.stills = beans;
        }

        @Override
        public String getTabTitle(int position) {
            // position must lie between 0 and stills.size() - 1, as List.get throws otherwise.
            return stills.get(position).getPicPath();
        }

        /**
         * Built fresh on each call in list order, so index i here matches index i of getPicPaths.
         */
        public ArrayList<String> getDescriptions(){
            ArrayList<String> descriptions = new ArrayList<>();
            for (StillsBean bean : stills) {
                descriptions.add(bean.getDescription());
            }
            return descriptions;
        }

        public ArrayList<String> getPicPaths(){
            ArrayList<String> imagePaths = new ArrayList<>();
            for (StillsBean bean : stills) {
                imagePaths.add(bean.getPicPath());
            }
            return imagePaths;
        }

        @Override
        public int getCount() {
            return stills.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the key, so an identity comparison
            // is enough.
            return view==object;
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The load is sized to sceneImageWidth, so every page requests the same width whatever
            // its container.
            ImageLoader.loadImageSized(container.getContext(), stills.get(position).getPicPath(), imageView, sceneImageWidth);
            // ViewPager expects instantiateItem to add the page to the container itself;
            // destroyItem removes it again.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap rebuilds both lists and opens PhotoActivity at this page's position,
                    // so the viewer starts on the tapped still.
                    PhotoActivity.startWithDescriptions(container.getContext(), getPicPaths(), getDescriptions(), position);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the ImageView returned by instantiateItem, so it can be cast to View and
            // removed directly.
            container.removeView((View) object);
        }
    }


}
