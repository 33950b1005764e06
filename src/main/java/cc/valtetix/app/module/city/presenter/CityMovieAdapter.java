/*
 * Binds a city's movies into rows of cover image, Chinese and English titles and a place count. A
 * tap opens the movie detail with the area id and name given to the constructor, so one adapter
 * instance serves a single area.
 */
package cc.valtetix.app.module.city.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.city.CityMovieEntity;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CityMovieAdapter extends  BaseQuickAdapter<CityMovieEntity, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private String areaId;
    private String areaName;
    private List<CityMovieEntity> movies;
    private Navigator navigator;

    public CityMovieAdapter(List<CityMovieEntity> movies, Context context, Navigator navigator, String areaId, String areaName) {
        super(R.layout.item_city_movie, movies);
        this.movies = movies;
        this.navigator = navigator;
        this.context = context;
        this.areaId = areaId;
        this.areaName = areaName;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CityMovieEntity movie) {

        ImageLoader.loadImage(context, movie.getCoverPath(), (ImageView) holder.getView(R.id.img));

        ((FontTextView)holder.getView(R.id.txt_title)).setText(movie.getCname());
        ((FontTextView)holder.getView(R.id.txt_subtitle)).setText(movie.getEname());
        ((FontTextView)holder.getView(R.id.txt_valtetix_count)).setText(movie.getPlaceCount() + "");

        // The place-count block is hidden when no area name was given or the movie has zero
        // places, e.g. count 3 with a name shows it, count 0 hides it.
        if(StringUtils.isEmpty(areaName) || movie.getPlaceCount() == 0){
            holder.getView(R.id.ll_valtetix).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_valtetix).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The movie id is passed as a String, built by the same empty-string
                // concatenation.
                navigator.openMovieDetailWithInfo(context, areaId, movie.getId() + "", areaName);
            }
        });

    }
}
