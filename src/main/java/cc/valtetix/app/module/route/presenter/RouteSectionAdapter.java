/*
 * Binds a sectioned list where each header row is a route place and each item row is a movie
 * scene. convertHead sends headers to bindPlace, which reads the section's RoutePlacesBean and
 * chooses names, icons and an optional cover from the place's assType and categories. convert
 * sends items to bindScene, which shows the scene's movie poster and still. Header sections must
 * be built with the three-argument constructor so that getPlace() is set. Item sections carry
 * their ScenesBean in t.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.data.model.route.ScenesBean;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.views.DynamicImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.fotoplace.cc.core.DisplayUtils;

import java.util.List;

public class RouteSectionAdapter extends BaseSectionQuickAdapter<RouteSectionAdapter.SceneSection> {

    /**
     * These are pixel widths converted from dp; at density 3, for example, 46dp gives 138px and
     * 120dp gives 360px.
     */
    private int movieCoverWidth = DisplayUtils.dpToPx(46f);
    private int sceneCoverWidth = DisplayUtils.dpToPx(120f);
    private Context context;

    public RouteSectionAdapter(int layoutResId, int sectionHeadResId, List<RouteSectionAdapter.SceneSection> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    protected void bindPlace(BaseViewHolder viewHolder, RouteSectionAdapter.SceneSection sceneSection)
    {
        // The section's header string is shown as the place's order number.
        viewHolder.setText(R.id.order_num, sceneSection.header+"");
        viewHolder.setText(R.id.cname, StringUtils.firstNonEmpty(sceneSection.getPlace().getCname(),sceneSection.getPlace().getEname()));
        viewHolder.setText(R.id.ename,StringUtils.valueIfPresent(sceneSection.getPlace().getCname(),sceneSection.getPlace().getEname()));

        // For assType 2, each associated name that is not empty is made visible and wrapped in
        // parentheses.
        viewHolder.getView(R.id.assedCname).setVisibility(View.GONE);
        viewHolder.getView(R.id.assedEname).setVisibility(View.GONE);
        if(sceneSection.getPlace().getAssType() == 2)
        {
            if(!StringUtils.isEmpty(sceneSection.getPlace().getAssedCname())) {
                viewHolder.getView(R.id.assedCname).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.assedCname,"（"+sceneSection.getPlace().getAssedCname()+")");
            }

            if(!StringUtils.isEmpty(sceneSection.getPlace().getAssedEname()))
            {
                viewHolder.getView(R.id.assedEname).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.assedEname,"（"+sceneSection.getPlace().getAssedEname()+")");
            }
        }
        // The icons are reset to a known state on every bind, before the checks below, so a
        // recycled holder does not keep icons from an earlier place.
        viewHolder.getView(R.id.scene_icon).setVisibility(View.VISIBLE);
        viewHolder.getView(R.id.scenic_icon).setVisibility(View.GONE);
        viewHolder.getView(R.id.hotel_icon).setVisibility(View.GONE);
        // assType 0 hides the scene icon and shows the place's own 16:9 cover and description. A
        // 360px width requests a height of 360 / 16 * 9 = 202.5, cast to 202.
        if(sceneSection.getPlace().getAssType() == 0)
        {
            viewHolder.getView(R.id.scene_icon).setVisibility(View.GONE);
            viewHolder.getView(R.id.no_place_line).setVisibility(View.VISIBLE);
            ((DynamicImageView)viewHolder.getView(R.id.place_img)).setAspectRatio(16f / 9f);
            ImageLoader.loadImageWithSize(context,sceneSection.getPlace().getCoverPath(),viewHolder.getView(R.id.place_img),sceneCoverWidth, (int) (sceneCoverWidth / 16f * 9f));
            viewHolder.setText(R.id.place_des,sceneSection.getPlace().getRmmDesc());
        }else
        {
            viewHolder.getView(R.id.no_place_line).setVisibility(View.GONE);
        }

        // Category 0 turns on the scenic icon and category 6 the hotel icon. Both can show at
        // once; a null list leaves both hidden.
        if(sceneSection.getPlace().getCategories() != null)
        {
            if(sceneSection.getPlace().getCategories().contains(0))
            {
                viewHolder.getView(R.id.scenic_icon).setVisibility(View.VISIBLE);
            }

            if(sceneSection.getPlace().getCategories().contains(6))
            {
                viewHolder.getView(R.id.hotel_icon).setVisibility(View.VISIBLE);
            }
        }
    }

    protected void bindScene(BaseViewHolder viewHolder, RouteSectionAdapter.SceneSection sceneSection)
    {
        ScenesBean model = sceneSection.t;
        viewHolder.setText(R.id.movice_cname,model.getMovieCname());
        viewHolder.setText(R.id.sences_name,model.getName());

        ((DynamicImageView)viewHolder.getView(R.id.moive_img)).setAspectRatio(27f / 40f);
        ((DynamicImageView)viewHolder.getView(R.id.sences_img)).setAspectRatio(16f / 9f);

        // The poster is requested at 27:40, so 138px wide gives 138 / 27 * 40 ≈ 204.4, cast to
        // 204. The scene still uses the same 16:9 size as place covers.
        ImageLoader.loadImageWithSize(context,model.getMovieCoverPath(),viewHolder.getView(R.id.moive_img),movieCoverWidth, (int) (movieCoverWidth / 27f * 40f));
        ImageLoader.loadImageWithSize(context,model.getSceneCoverPath(),viewHolder.getView(R.id.sences_img),sceneCoverWidth, (int) (sceneCoverWidth / 16f * 9f));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RouteSectionAdapter.SceneSection sceneSection) {
        bindScene(baseViewHolder,sceneSection);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, RouteSectionAdapter.SceneSection item) {
        bindPlace(baseViewHolder,item);
    }



    /**
     * A list entry that is either a scene item, which wraps a ScenesBean, or a header, which holds
     * a header string and a place. The place stays null for items unless setPlace is called.
     */
    public static class SceneSection extends SectionEntity<ScenesBean> {

        private RoutePlacesBean place;
        public SceneSection(ScenesBean scenesBean) {
            super(scenesBean);
        }

        public SceneSection(boolean isHeader, String header,RoutePlacesBean place) {
            super(isHeader,header);
            this.place = place;
        }

        public RoutePlacesBean getPlace() {
            return place;
        }

        public void setPlace(RoutePlacesBean place) {
            this.place = place;
        }
    }
}
