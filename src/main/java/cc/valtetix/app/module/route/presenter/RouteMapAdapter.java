/*
 * Shows a route as a sectioned list in which each place header row is followed by item rows for
 * its film scenes, all wrapped in MapSectionItem. Header binding sets the names, the bracketed
 * associated names and the category icons. For places whose assType is 0 it also sets a 16:9 place
 * image and a description. Scene rows bind a movie poster and an optional scene still, and each
 * image is requested at a size derived from posterWidth or sceneWidth.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.data.model.route.ScenesBean;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fotoplace.cc.core.DensityUtils;

import java.util.List;

public class RouteMapAdapter extends BaseSectionQuickAdapter<RouteMapAdapter.MapSectionItem, BaseViewHolder> {
    private Context context;
    /**
     * Fixed pixel widths used when requesting images; each load call derives the height from the
     * width and the aspect ratio.
     */
    private int posterWidth = DensityUtils.dpToPx(46);
    private int sceneWidth = DensityUtils.dpToPx(120);

    /**
     * The constructor takes the item layout before the header layout, but passes them to the
     * superclass header first.
     */
    public RouteMapAdapter(int layoutResId, int headResId, List data, Context context) {
        super(headResId, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MapSectionItem item) {
        // The order label is shown as the header constructor supplied it; it defaults to an empty
        // string.
        helper.setText(R.id.order_num, item.orderNum + "");

        // The cname and ename views both draw on the place's cname and ename pair, through
        // replaceIfBlank and emptyIfBlankOr.
        helper.setText(R.id.cname, StringUtils.replaceIfBlank(item.getPlace().getCname(), item.getPlace().getEname()));

        helper.setText(R.id.ename, StringUtils.emptyIfBlankOr(item.getPlace().getCname(), item.getPlace().getEname()));

        // Only places with assType 2 show associated names, each wrapped in brackets; when a name
        // is blank its text is cleared.
        if (item.getPlace().getAssType() == 2) {
            if (!StringUtils.isBlank(item.getPlace().getAssedCname())) {
                helper.getView(R.id.assedCname).setVisibility(View.VISIBLE);
                helper.setText(R.id.assedCname, "（" + item.getPlace().getAssedCname() + ")");
            } else {
                helper.setText(R.id.assedCname, "");
            }
            if (!StringUtils.isBlank(item.getPlace().getAssedEname())) {
                helper.getView(R.id.assedEname).setVisibility(View.VISIBLE);
                helper.setText(R.id.assedEname, "（" + item.getPlace().getAssedEname() + ")");
            } else {
                helper.setText(R.id.assedEname, "");
            }
        } else {
            // Any other assType hides and clears both associated-name views, so a reused header
            // does not keep names from an earlier place.
            helper.getView(R.id.assedCname).setVisibility(View.GONE);
            helper.getView(R.id.assedEname).setVisibility(View.GONE);
            helper.setText(R.id.assedCname, "");
            helper.setText(R.id.assedEname, "");
        }

        // The icons are first put back to a default state and then adjusted below, because header
        // views are reused between places.
        helper.getView(R.id.scene_icon).setVisibility(View.VISIBLE);
        helper.getView(R.id.scenic_icon).setVisibility(View.GONE);
        helper.getView(R.id.hotel_icon).setVisibility(View.GONE);
        // For assType 0 the scene icon gives way to no_place_line and the place image is filled.
        // At 3x density sceneWidth is 360 px, so the requested height is 360 / 16 * 9 = 202.5,
        // cast to 202.
        if (item.getPlace().getAssType() == 0) {
            helper.getView(R.id.scene_icon).setVisibility(View.GONE);
            helper.getView(R.id.no_place_line).setVisibility(View.VISIBLE);
            ((DynamicImageView) helper.getView(R.id.place_img)).setAspectRatio(16f / 9f);
            ImageLoader.loadImageScaled(context, item.getPlace().getCoverPath(), (ImageView) helper.getView(R.id.place_img), sceneWidth, (int) (sceneWidth / 16f * 9f));
            helper.setText(R.id.place_des, item.getPlace().getRmmDesc());
        } else {
            helper.getView(R.id.no_place_line).setVisibility(View.GONE);
        }
        // Category 0 turns on the scenic icon and category 6 the hotel icon; a null category list
        // leaves both hidden.
        if (item.getPlace().getCategories() != null) {
            if (item.getPlace().getCategories().contains(0)) {
                helper.getView(R.id.scenic_icon).setVisibility(View.VISIBLE);
            }
            if (item.getPlace().getCategories().contains(6)) {
                helper.getView(R.id.hotel_icon).setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MapSectionItem item) {
        ScenesBean scene = item.getScene();
        helper.setText(R.id.movice_cname, scene.getMovieCname());
        helper.setText(R.id.sences_name, scene.getName());

        ((DynamicImageView) helper.getView(R.id.moive_img)).setAspectRatio(27f / 40f);
        ((DynamicImageView) helper.getView(R.id.sences_img)).setAspectRatio(16f / 9f);
        // The poster is requested at posterWidth by posterWidth / 27 * 40, for example 138 by 204
        // px at 3x density, which matches the 27:40 ratio set above.
        ImageLoader.loadImageScaled(context, scene.getMovieCoverPath(), (ImageView) helper.getView(R.id.moive_img), posterWidth, (int) (posterWidth / 27f * 40f));
        // The scene still is requested only when its cover path is non-empty.
        if (!TextUtils.isEmpty(scene.getSceneCoverPath())) {
            ImageLoader.loadImageScaled(context, scene.getSceneCoverPath(), (ImageView) helper.getView(R.id.sences_img), sceneWidth, (int) (sceneWidth / 16f * 9f));
        }

    }

    /**
     * Entry for the section adapter. Header entries carry a place and an order label, scene
     * entries carry a scene, and isHeader tells the adapter which binding to use.
     */
    public static class MapSectionItem extends JSectionEntity {
        private boolean header = false;
        private ScenesBean scene;
        private RoutePlacesBean place;
        private String orderNum = "";


        /**
         * Scene entry: header stays false and place stays null.
         */
        public MapSectionItem(ScenesBean scence) {
            this.scene = scence;
        }

        /**
         * Header entry, built with an explicit header flag, an order label and a place.
         */
        public MapSectionItem(boolean isHeader, String orderNum, RoutePlacesBean place) {
            this.header = isHeader;
            this.orderNum = orderNum;
            this.place = place;
        }

        public RoutePlacesBean getPlace() {
            return place;
        }

        public ScenesBean getScene() {
            return scene;
        }

        @Override
        public boolean isHeader() {
            return header;
        }

        public void setPlace(RoutePlacesBean place) {
            this.place = place;
        }
    }
}
