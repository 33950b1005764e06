/*
 * Binds Plots entries to the item_people_movie row. The label at the top of each row depends on
 * the sort mode set through setSortType. It shows an episode and time, a formatted distance, or an
 * area heading that appears only where the area changes. The adapter also sizes and loads the
 * cover from the item's aspect ratio and fills the place and scene texts. Taps on the cover, the
 * content area and the two labels for the larger place go to an optional OnPlaceClickListener. The
 * sort mode is read on every bind, so a new mode shows only on rows that are bound again.
 */
package cc.valtetix.app.module.movie.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.image.DurationFormat;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;

public class CityRouteAdapter extends BaseQuickAdapter<Plots, BaseViewHolder> {

    private Context mContext;

    /**
     * Sort modes read in convert. Each case shows exactly one of the time, distance and city
     * labels and hides the other two.
     */
    public static final int SORT_TIME = 0;
    public static final int SORT_DISTANCE = 1;
    public static final int SORT_CITY = 2;

    private int sortType = SORT_TIME;

    /**
     * Callbacks for taps on a row. The position is the data index with header rows removed, and
     * ids are passed as strings.
     */
    public interface OnPlaceClickListener {

        void onBigPlaceClick(int position, String placeId);

        void onClickImage(int position, String imgUrl);

        void onItemClick(int position, String placeId);

    }

    /**
     * Every click handler checks this for null, so taps do nothing until setOnPlaceClickListener
     * has been called.
     */
    private OnPlaceClickListener mOnPlaceClickListener;

    public CityRouteAdapter(Context context, ArrayList<Plots> data) {
        super(R.layout.item_people_movie, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Plots item) {

        View fullDivider = helper.getView(R.id.view_full_divider);
        View halfDivider = helper.getView(R.id.view_half_divider);
        View divTop = helper.getView(R.id.view_div_top);

        FontTextView time = (FontTextView)helper.getView(R.id.txt_time);
        FontTextView city = (FontTextView) helper.getView(R.id.txt_city);
        FontTextView distance = (FontTextView) helper.getView(R.id.txt_distance);
        DynamicImageView img = (DynamicImageView) helper.getView(R.id.img);
        FontTextView placeCn = (FontTextView)helper.getView(R.id.txt_name_cn);
        FontTextView placeEn = (FontTextView)helper.getView(R.id.txt_name_en);
        FontTextView des = (FontTextView)helper.getView(R.id.txt_des);
        FontTextView place = (FontTextView)helper.getView(R.id.txt_place);
        FontTextView asses = (FontTextView)helper.getView(R.id.txt_asses);
        FontTextView assesEn = (FontTextView)helper.getView(R.id.txt_asses_en);

        // Final because the click listeners below capture it. It is the data index: layout
        // position minus the header count.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // The first data row uses the half divider and every later row uses the full one.
        if (position == 0) {
            halfDivider.setVisibility(View.VISIBLE);
            fullDivider.setVisibility(View.GONE);
        } else {
            fullDivider.setVisibility(View.VISIBLE);
            halfDivider.setVisibility(View.GONE);
        }

        // Shown by default so that a reused row whose top divider was hidden in city mode starts
        // visible again. Only the city case hides it.
        divTop.setVisibility(View.VISIBLE);

        switch (sortType) {
            case SORT_TIME:
                time.setVisibility(View.VISIBLE);
                distance.setVisibility(View.GONE);
                city.setVisibility(View.GONE);
                String timeString = "";
                // Episode 0 means no prefix. Episode 3 gives "E3 " followed by the formatted
                // duration; otherwise only the duration is shown.
                if (item.getEpisode() != 0) {
                    timeString = "E" + item.getEpisode() + " ";
                }
                timeString += DurationFormat.formatDuration(item.getPosition());
                time.setText(timeString);

                break;
            case SORT_DISTANCE:
                distance.setVisibility(View.VISIBLE);
                time.setVisibility(View.GONE);
                city.setVisibility(View.GONE);
                distance.setText(GeoFormat.formatDistance(item.getDistance()));
                break;
            case SORT_CITY:
                time.setVisibility(View.GONE);
                distance.setVisibility(View.GONE);
                city.setVisibility(View.VISIBLE);

                // An upper-level area P and an area C give the heading "P C".
                String areaString = StringUtils.nullToEmpty(item.getUpLevelAreaCname())
                        + " " + item.getAreaCname();
                city.setText(areaString);

                // Only the first item of each area shows the city header
                if (position - 1 >= 0) {
                    if (item.getAreaCname().equals(getData().get(position - 1).getAreaCname())) {
                        city.setVisibility(View.GONE);
                        divTop.setVisibility(View.GONE);
                    }
                } else {
                    city.setVisibility(View.VISIBLE);
                    divTop.setVisibility(View.VISIBLE);
                }
                break;
        }

        // A null or empty cover path hides the image and skips loading it.
        if (item.getCoverPath() == null || item.getCoverPath().equals("")) {
            img.setVisibility(View.GONE);

        } else {
            // The requested width is always 136 dp and the height is 136 dp divided by the aspect.
            // An aspect of 2.0 requests 136 by 68 dp, converted to pixels.
            img.setAspectRatio(item.getAspect());
            img.setVisibility(View.VISIBLE);
            ImageLoader.loadImageResized(mContext, item.getCoverPath(), img,
                    DensityUtils.dpToPx(136.0F), DensityUtils.dpToPx(136.0F / item.getAspect()));
        }

        if (StringUtils.isEmpty(item.getPlaceCname())) {
            placeCn.setText(item.getPlaceCname());
            placeEn.setText("");
        } else {
            placeCn.setText(item.getPlaceCname());
            placeEn.setText(item.getPlaceEname());
        }


        // A blank upper-level name leaves only the area name. Otherwise both names are joined by a
        // space, as in "P C".
        String placeStr = StringUtils.isBlank(item.getUpLevelAreaCname()) ?
                item.getAreaCname() : item.getUpLevelAreaCname() + " " + item.getAreaCname();

        place.setText(placeStr);

        des.setText(item.getSceneName());

        // Each label for the larger place is hidden when its name is null. When shown, a tap
        // reports the same getAssedId, as a string, through onBigPlaceClick.
        if (item.getAssedCname() == null) {
            asses.setVisibility(View.GONE);
        } else {
            asses.setText(item.getAssedCname());
            asses.setVisibility(View.VISIBLE);
            asses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPlaceClickListener != null) {
                        mOnPlaceClickListener.onBigPlaceClick(position, "" + item.getAssedId());
                    }
                }
            });
        }

        if (item.getAssedEname() == null) {
            assesEn.setVisibility(View.GONE);
        } else {
            assesEn.setText(item.getAssedEname());
            assesEn.setVisibility(View.VISIBLE);
            assesEn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPlaceClickListener != null) {
                        mOnPlaceClickListener.onBigPlaceClick(position, "" + item.getAssedId());
                    }
                }
            });
        }

        // The cover and the content layout both call onItemClick with the same position and place
        // id, so the listener gets the same call from either tap.
        helper.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPlaceClickListener != null) {
                    mOnPlaceClickListener.onItemClick(position, "" + item.getPlaceId());
                }
            }
        });


        helper.getView(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPlaceClickListener != null) {
                    mOnPlaceClickListener.onItemClick(position, "" + item.getPlaceId());
                }
            }
        });
    }

    public void setOnPlaceClickListener(OnPlaceClickListener onPlaceClickListener) {
        this.mOnPlaceClickListener = onPlaceClickListener;
    }

    /**
     * Only stores the mode. Rows already on screen keep their current label until convert runs for
     * them again.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
