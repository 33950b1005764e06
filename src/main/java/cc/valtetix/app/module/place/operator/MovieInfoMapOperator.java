/*
 * Binds a MovieInfoMap row that shows one movie's poster, names, categories, country and year next
 * to a static map of its scenes. All text and images come from data.getMovie at bind time. Tapping
 * the map builds an AssesSpc for each entry of getScenes and opens a distribution map titled with
 * a place name and a movie name. Tapping the poster passes the cover path to openPhoto.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.MovieEntity;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.place.model.MovieInfoMap;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import java.util.ArrayList;

public class MovieInfoMapOperator extends SimpleRecyclerItemOperator<MovieInfoMap> {
  private Context mContext;
  private FontTextView movieNameCn;
  private FontTextView movieNameEn;
  private ImageView poster;
  private FontTextView movieType;
  private FontTextView movieLocation;
  private FontTextView movieYear;
  private ImageView map;
  private Navigator mNavigator;

  public MovieInfoMapOperator(Context mContext, Navigator mNavigator) {
    super(R.layout.operator_movie_info_map);
    this.mContext   = mContext;
    this.mNavigator = mNavigator;
  }

  @Override
  public void bindViewData(SimpleRecyclerViewHolder holder, final MovieInfoMap data) {
    movieNameCn    = holder.getViewById(R.id.txt_movie_info_name);
    movieNameEn    = holder.getViewById(R.id.txt_movie_info_name_en);
    poster         = holder.getViewById(R.id.img_movie_info_poster);
    movieType      = holder.getViewById(R.id.txt_movie_info_type);
    movieLocation  = holder.getViewById(R.id.txt_movie_info_location);
    movieYear      = holder.getViewById(R.id.txt_movie_info_time);
    map            = holder.getViewById(R.id.img_maps);
    // Kept final so the poster listener can capture it; getMovie must not return null, as it is
    // dereferenced on the next line.
    final MovieEntity movie = data.getMovie();

    ImageLoader.loadImage(mContext, movie.getCoverPath(), poster);
    movieNameCn.setText(movie.getCname());
    movieNameEn.setText(movie.getEname());
    if (movie.getCategories() != null) {
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < movie.getCategories().size(); i++) {
        // Joins category names with "/" and no trailing slash: categories a, b, c give "A/B/C", a
        // single category gives just its name, and an empty list gives "".
        builder.append(i == (movie.getCategories()).size() - 1 ?
            CategoryNames.getCategoryName(movie.getCategories().get(i)) :
            CategoryNames.getCategoryName(movie.getCategories().get(i)) + "/");
      }
      movieType.setText(builder.toString());

    }
    movieLocation.setText(movie.getCountryCname());
    // Concatenating with "" turns the year into text, e.g. 1999 becomes "1999".
    movieYear.setText(movie.getYear() + "");
    ImageLoader.loadColorPlaceholder(mContext, data.getStaticMapUrlScene(), map);
    map.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null scenes list makes the tap do nothing; an empty list opens the map with no
        // entries.
        if (data.getScenes() != null) {
          ArrayList<AssesSpc> list = new ArrayList<AssesSpc>();
          for (int i = 0; i < data.getScenes().size(); i++) {
            AssesSpc assesSpc = new AssesSpc();
            assesSpc.setLng(data.getScenes().get(i).getLng());
            assesSpc.setLat(data.getScenes().get(i).getLat());
            assesSpc.setCname(data.getScenes().get(i).getCname());
            assesSpc.setEname(data.getScenes().get(i).getEname());
            assesSpc.setImage(data.getScenes().get(i).getCoverPath());
            assesSpc.setOrderNo(data.getScenes().get(i).getOrderNo());
            // Scene ids are stored as Strings, e.g. 7 becomes "7".
            assesSpc.setPlaceId(data.getScenes().get(i).getId() + "");
            list.add(assesSpc);
          }

          // Both titles go through StringUtils.keepIfNotBlank, each with the primary name first
          // and the secondary name second, once for the place and once for the movie.
          mNavigator.openPlaceDistributionMap(mContext, StringUtils.keepIfNotBlank(data.getPlaceName(), data.getPlaceEame()),
              StringUtils.keepIfNotBlank(data.getMovie().getCname(), data.getMovie().getEname()), list);
        }
      }
    });
    poster.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mNavigator.openPhoto(mContext, movie.getCoverPath());
      }
    });

  }
}
