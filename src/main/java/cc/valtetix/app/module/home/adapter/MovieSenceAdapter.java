/*
 * Binds MovieSenceBean items to list rows. The bean's item type picks one of four layouts, and
 * every row is then filled the same way: a cover image, a title and a subtitle.
 */
package cc.valtetix.app.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.home.bean.MovieSenceBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MovieSenceAdapter extends BaseMultiItemQuickAdapter<MovieSenceBean, BaseViewHolder> {


    /**
     * Each type constant gets its own layout. convert looks up the ids img, txt_title and
     * txt_subtitle whatever the type, so each of these four layouts has to supply all three views.
     */
    public MovieSenceAdapter(@Nullable List<MovieSenceBean> data) {
        super(data);
        addItemType(MovieSenceBean.TYPE_MOVIE_LEFT, R.layout.view_movie_sence);
        addItemType(MovieSenceBean.TYPE_MOVIE_RIGHT, R.layout.view_movie_sence_right);

        addItemType(MovieSenceBean.TYPE_CITY_LEFT, R.layout.view_city_bottom_letf);
        addItemType(MovieSenceBean.TYPE_CITY_RIGHT, R.layout.view_city_bottom_right);

    }


    @Override
    protected void convert(BaseViewHolder helper, MovieSenceBean item) {

        ImageView imageView = helper.getView(R.id.img);
        TextView title = helper.getView(R.id.txt_title);
        TextView subTitle = helper.getView(R.id.txt_subtitle);

        ImageLoader.loadImage(getContext(), item.getCoverPath(), imageView);

        // A null or empty title sets the view to GONE, so it takes no space. Rows are recycled, so
        // a row reused from a hidden one must be made VISIBLE again, and the else branch must hide
        // text left over from an earlier item.
        if (!StringUtils.isEmpty(item.getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(item.getSubTitle())) {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(item.getSubTitle());
        } else {
            subTitle.setVisibility(View.GONE);
        }

    }
}
