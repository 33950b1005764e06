/*
 * Binds nearby-place entries to item_nearby_place rows in a BaseQuickAdapter list with load-more
 * support. Each row shows an image, names, distance, location, associated places and films, and
 * tapping it opens that place's detail screen through the Navigator. The base adapter calls
 * convert for each row, and convert resets every field and the click listener from the current
 * item. Because of this, a recycled row keeps no text or listener from an earlier item.
 */
package cc.valtetix.app.module.place.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoFormat;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NearbyPlaceAdapter
    extends BaseQuickAdapter<PlacesEntity, BaseViewHolder>
    implements LoadMoreModule {
  private Context mContext;
  private Navigator mNavigator;

  public NearbyPlaceAdapter(Context context, ArrayList<PlacesEntity> objects, Navigator navigator) {
    super(R.layout.item_nearby_place, objects);
    mContext = context;
    mNavigator = navigator;
  }

  @Override
  protected void convert(BaseViewHolder holder, PlacesEntity item) {
    ImageView img = holder.getView(R.id.img);
    FontTextView txt_name_cn = holder.getView(R.id.txt_name_cn);
    FontTextView txt_name_en = holder.getView(R.id.txt_name_en);
    FontTextView txt_films = holder.getView(R.id.txt_films);
    FontTextView txt_places = holder.getView(R.id.txt_places);
    FontTextView txt_location = holder.getView(R.id.txt_location);
    FontTextView txt_distance = holder.getView(R.id.txt_distance);
    RelativeLayout rl_container = holder.getView(R.id.rl_container);

    ImageLoader.loadImage(mContext, item.getCoverPath(), img);
    // The item distance is multiplied by 1000 before GeoFormat formats it, so a value of 1.5 is
    // passed as 1500.
    txt_distance.setText(GeoFormat.formatDistance(item.getDistance() * 1000));
    txt_name_cn.setText(item.getCname());
    txt_name_en.setText(item.getEname());
    // Level-1 and area names are joined with no separator, and nullToEmpty turns each null into an
    // empty string.
    txt_location.setText(StringUtils.nullToEmpty(item.getLevel1Cname()) + StringUtils.nullToEmpty(
        item.getAreaCname()));
    // Associated place names are joined with "|" and no trailing separator, so names A, B and C
    // give "A|B|C". A null list hides the line, while an empty list leaves it visible with empty
    // text.
    if (item.getAsses() != null) {
      StringBuilder stringBuilder = new StringBuilder();
      for (int i = 0; i < item.getAsses().size(); i++) {
        if (i != item.getAsses().size() - 1) {
          stringBuilder.append(item.getAsses().get(i).getCname());
          stringBuilder.append("|");
        } else {
          stringBuilder.append(item.getAsses().get(i).getCname());
        }
      }
      txt_places.setText(stringBuilder.toString());
      txt_places.setVisibility(View.VISIBLE);
    } else {
      txt_places.setVisibility(View.GONE);
    }
    // Film names get a "FILMED " prefix with "|" between them, using getEname whenever getCname is
    // empty; films X and Y give "FILMED X|Y". As with places, only a null list hides the line.
    if (item.getMovies() != null) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("FILMED ");
      for (int i = 0; i < item.getMovies().size(); i++) {
        if (i != item.getMovies().size() - 1) {
          stringBuilder.append(
              (StringUtils.isEmpty(item.getMovies().get(i).getCname()) ? item.getMovies()
                  .get(i)
                  .getEname() : item.getMovies().get(i).getCname()));
          stringBuilder.append("|");
        } else {
          stringBuilder.append(
              (StringUtils.isEmpty(item.getMovies().get(i).getCname()) ? item.getMovies()
                  .get(i)
                  .getEname() : item.getMovies().get(i).getCname()));
        }
      }
      txt_films.setText(stringBuilder.toString());
      txt_films.setVisibility(View.VISIBLE);
    } else {
      txt_films.setVisibility(View.GONE);
    }

    // The listener is set again on every bind, so a recycled row opens the item it currently
    // shows. The id is turned into a string and passed along with getAssType, null and false.
    rl_container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mNavigator.openPlaceDetails(mContext, item.getId() + "", item.getAssType(), null, false);
      }
    });
  }

  private String formatDistance(double distance) {
    DecimalFormat df = new DecimalFormat("#.#");
    double kmRate = 1000d;
    if (distance < 100) {
      return "<100m";
    } else if (distance < 1000) {
      return (int) distance + "m";
    } else if (distance < 10000) {
      return df.format(distance / kmRate) + "km";
    } else if (distance < 100000) {
      return (int) distance / (int) kmRate + "km";
    } else {
      return ">100km";
    }
  }
}
