/*
 * Binds each route place row. A row shows a two-digit order number from its layout position, cname
 * and ename each followed by any associated name in parentheses, and a "FILMED" line of movie
 * names. It can also show a cover image. The showImage flag given to the constructor decides
 * whether images load at all.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.data.model.route.MoviesBean;
import cc.valtetix.app.data.model.route.RoutePlacesBean;
import cc.valtetix.app.session.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoutePlacesAdapter extends BaseQuickAdapter<RoutePlacesBean> {
    boolean showImage = true;

    private Context context;

    public RoutePlacesAdapter(Context context,List<RoutePlacesBean> data,int layoutId,boolean showImage) {
        super(layoutId, data);
        this.context = context;
        this.showImage = showImage;
    }

    protected void convertPlace(BaseViewHolder viewHolder, RoutePlacesBean bean)
    {
        // Positions below 10 get a leading zero, so 3 becomes "03" while 12 stays "12"; position 0
        // shows "00".
        if (viewHolder.getLayoutPosition() < 10) {
            viewHolder.setText(R.id.order_num, "0" + viewHolder.getLayoutPosition());
        } else {
            viewHolder.setText(R.id.order_num, "" + viewHolder.getLayoutPosition());
        }
        // An empty associated name adds nothing; otherwise names A and B give "A(B)".
        viewHolder.setText(R.id.cname, bean.getCname() + (StringUtils.isEmpty(bean.getAssedCname()) ? "" : "("+bean.getAssedCname()+")"));
        viewHolder.setText(R.id.ename, bean.getEname() + (StringUtils.isEmpty(bean.getAssedEname()) ? "" : "("+bean.getAssedEname()+")"));
        // Movie names are joined with spaces after the prefix, so movies X and Y give "FILMED X
        // Y". With no movies the filmed text is cleared.
        if (bean.getMovies() != null && bean.getMovies().size() > 0) {
            StringBuilder movieList = new StringBuilder("FILMED");
            for (MoviesBean cover : bean.getMovies()) {
                movieList.append(" "+cover.getCname());
            }
            viewHolder.setText(R.id.filmed, movieList.toString());
        } else {
            viewHolder.setText(R.id.filmed, "");
        }
        if(showImage) {
            // assType 0 loads the place's own cover; any other value loads the scene cover.
            if (bean.getAssType() == 0) {
                ImageLoader.loadImage(context, bean.getCoverPath(), viewHolder.getView(R.id.image));
            } else {
                ImageLoader.loadImage(context, bean.getSceneCoverPath(), viewHolder.getView(R.id.image));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoutePlacesBean routePlacesBean) {
        convertPlace(baseViewHolder,routePlacesBean);

    }
}
