/*
 * Binds a MovieInfo row about a single scene: its cover, its movie's names, categories, country
 * and year, an optional description and a static map. All values are read from data.getScenes at
 * bind time. Tapping the map opens a scenes map for that one ScenesEntity under a place-and-movie
 * title. Tapping the cover passes its path to openPhoto.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.place.model.MovieInfo;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class MovieInfoOperator extends SimpleRecyclerItemOperator<MovieInfo> {
    private Context mContext;
    private FontTextView movieNameCn;
    private FontTextView movieNameEn;
    private ImageView    poster;
    private FontTextView movieType;
    private FontTextView movieLocation;
    private FontTextView movieYear;
    private Navigator    navigator;
    private ImageView    map;
    private FontTextView movieDes;

    public MovieInfoOperator(Context mContext, Navigator navigator) {
        super(R.layout.operator_movie_info);
        this.mContext = mContext;
        this.navigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final MovieInfo data) {
        movieNameCn    = holder.getViewById(R.id.txt_movie_info_name);
        movieNameEn    = holder.getViewById(R.id.txt_movie_info_name_en);
        poster         = holder.getViewById(R.id.img_movie_info_poster);
        map            = holder.getViewById(R.id.img_movie_info_map);
        movieType      = holder.getViewById(R.id.txt_movie_info_type);
        movieLocation  = holder.getViewById(R.id.txt_movie_info_location);
        movieYear      = holder.getViewById(R.id.txt_movie_info_time);
        movieDes       = holder.getViewById(R.id.txt_movie_info_des);
        // Must not be null, since it is dereferenced right away; it is final so both listeners can
        // capture it.
        final ScenesEntity scenes = data.getScenes();
        ImageLoader.loadImage(mContext, scenes.getCoverPath(), poster);
        movieNameCn.setText(scenes.getMovieCname());
        movieNameEn.setText(scenes.getMovieEname());
        if (scenes.getCategories() != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < scenes.getCategories().size(); i++) {
                // Same joining rule as the movie info map row: names separated by "/" with none
                // after the last, so two categories give "A/B".
                builder.append(i == (scenes.getCategories()).size() - 1 ?
                    CategoryNames.getCategoryName(scenes.getCategories().get(i)) :
                        CategoryNames.getCategoryName(scenes.getCategories().get(i)) + "/");
            }
            movieType.setText(builder.toString());

        }
        movieLocation.setText(scenes.getCountryCname());
        movieYear.setText(scenes.getYear() + "");
        // The description is shown only when getSceneOverride is not empty per
        // StringUtils.isEmpty, and set to GONE otherwise so a reused row does not keep old text.
        if (!StringUtils.isEmpty(scenes.getSceneOverride())) {
            movieDes.setVisibility(View.VISIBLE);
            movieDes.setText(scenes.getSceneOverride());
        } else {
            movieDes.setVisibility(View.GONE);
        }
        // Without a static map URL the image is cleared, so a recycled row does not show a
        // previously bound scene's map.
        if (data.getScenes()!=null&&data.getScenes().getStaticMapUrl()!=null){
           ImageLoader.loadColorPlaceholder(mContext, data.getScenes().getStaticMapUrl(), map);
        } else {
            map.setImageDrawable(null);
        }
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is the place name from replaceIfBlank, a dash, then getMovieCname,
                // e.g. place "P" and movie "M" give "P-M".
                navigator.openScenesMap(mContext,StringUtils.replaceIfBlank(data.getPlaceName(),data.getPlaceEame())+"-"+data.getScenes().getMovieCname(),
                        scenes);
            }
        });
        poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openPhoto(mContext,scenes.getCoverPath());
            }
        });
    }
}
