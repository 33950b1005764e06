/*
 * Binds the rows of a route's intro grid. Each IntroRow holds up to three movies, which go into
 * the three fixed cover slots of item_route_intro. Every row takes its height from the screen
 * width held in the static fields. A RouteDividerItemNav in the row is given the row's flags and
 * its movie count. The city-header row uses the first slot for the route's area names and puts its
 * movies in the other two slots, while other rows fill the slots in one direction or the other
 * depending on reversed.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;
import cc.valtetix.app.views.RouteDividerItemNav;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteIntroAdapter extends BaseQuickAdapter<RouteIntroAdapter.IntroRow, BaseViewHolder> {
    private Context context;
    // row height for three covers side by side, each with a 224:350 ratio
    private static float itemHeight = (DensityUtils.screenWidth - DensityUtils.dpToPx(20)) / 3f / 224f * 350;
    /**
     * Each cover is requested at one third of the usable width minus 20 px. On a 1080 px screen at
     * 3x density that is 1020 / 3 - 20 = 320, and itemHeight above is 340 / 224 * 350 = 531.25,
     * which becomes 531 when cast where it is used.
     */
    private static int coverWidth = (int) ((DensityUtils.screenWidth - DensityUtils.dpToPx(20)) / 3f - 20);
    /**
     * Supplies the area names for the city-header row; when it is null the header text is not set.
     */
    RouteCoverModel routeCover;

    public RouteIntroAdapter(List<RouteIntroAdapter.IntroRow> data, Context context, RouteCoverModel routeCover) {
        super(R.layout.item_route_intro, data);
        this.context = context;
        this.routeCover = routeCover;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroRow item) {
        DynamicImageView iv3 = helper.getView(R.id.img3);
        DynamicImageView iv1 = helper.getView(R.id.img1);
        DynamicImageView iv2 = helper.getView(R.id.img2);
        PercentRelativeLayout container = helper.getView(R.id.container);
        // Both the row container and the nav view get the computed height on every bind, so reused
        // rows keep the same size whatever they hold.
        container.getLayoutParams().height = (int) itemHeight;
        helper.getView(R.id.route_nav).getLayoutParams().height = (int) itemHeight;
        iv1.setAspectRatio(0.675f);
        iv2.setAspectRatio(0.675f);
        iv3.setAspectRatio(0.675f);
        int size = item.movies.size();
        TextView txt1 = helper.getView(R.id.txt1);
        TextView txt2 = helper.getView(R.id.txt2);
        TextView txt3 = helper.getView(R.id.txt3);
        if (item.cityHeader) {
            iv1.setVisibility(View.GONE);


            // Builds text such as "CITY:A/B/C": the first area's cname follows the prefix and each
            // later one is joined with a slash.
            StringBuilder sb = new StringBuilder();
            if (routeCover != null && routeCover.getRoute().getAreas().size() > 0) {
                sb.append("CITY:" + routeCover.getRoute().getAreas().get(0).getCname());
                for (int i = 1; i < routeCover.getRoute().getAreas().size(); i++) {
                    sb.append("/" + routeCover.getRoute().getAreas().get(i).getCname());
                }
                // The area list may need several lines; the non-header branch sets single line
                // again, because view holders are reused between row types.
                txt1.setSingleLine(false);
                txt1.setText(sb.toString());
            }

            // In the header row the movies shift one slot to the right: movie 0 goes to the middle
            // slot and movie 1 to the third slot, and any further movies are not shown.
            if (size > 0) {
                bindMovie(iv2, txt2, item.movies.get(0));
            }
            if (size > 1) {
                bindMovie(iv3, txt3, item.movies.get(1));
            }

        } else {
            iv1.setVisibility(View.VISIBLE);
            txt1.setSingleLine(true);
            // Normal rows put movie 0 in the third slot and work leftward, while reversed rows
            // start at the first slot, so neighbouring rows can read in opposite directions.
            if (!item.reversed) {
                if (size > 0) {
                    bindMovie(iv3, txt3, item.movies.get(0));
                }
                if (size > 1) {
                    bindMovie(iv2, txt2, item.movies.get(1));
                }
                if (size > 2) {
                    bindMovie(iv1, txt1, item.movies.get(2));
                }
            } else {
                if (size > 0) {
                    bindMovie(iv1, txt1, item.movies.get(0));
                }
                if (size > 1) {
                    bindMovie(iv2, txt2, item.movies.get(1));
                }
                if (size > 2) {
                    bindMovie(iv3, txt3, item.movies.get(2));
                }
            }
        }

        RouteDividerItemNav nav = helper.getView(R.id.route_nav);
        // The nav view gets the same flags that chose the slots, plus the full movie count.
        nav.setState(item.reversed, item.cityHeader, item.movies.size());
    }

    /**
     * Loads the cover at coverWidth and uses the movie's cname as the caption under it.
     */
    private void bindMovie(ImageView img, TextView txt, MoviesBean movie) {
        ImageLoader.loadImageSized(context, movie.getCoverPath(), img, coverWidth);
        txt.setText(movie.getCname());
    }

    /**
     * One grid row holding up to three movies; reversed picks the fill direction and cityHeader
     * marks the row that shows the route's areas.
     */
    public static class IntroRow {
        public boolean reversed = false;
        public boolean cityHeader = false;
        public List<MoviesBean> movies = new ArrayList<>();
    }
}
