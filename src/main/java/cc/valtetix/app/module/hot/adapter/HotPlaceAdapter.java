/*
 * Binds PlacesEntity entries into the hot-place row layout and routes taps to the Navigator.
 * convert casts each item and calls bindPlace, which reads every field from its own places list at
 * the header-adjusted position rather than from its item parameter. It fills the names, a "FILMED
 * " line of movie names, a line of getAsses names and a level/area line. It then sets two tap
 * targets: the row opens place details and the getAsses line opens the sub-place view.
 */
package cc.valtetix.app.module.hot.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.session.ImageLoader;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HotPlaceAdapter extends BaseQuickAdapter {
    private Context context;
    /**
     * Same list object handed to the base adapter. bindPlace indexes it directly, so it must stay
     * in step with the adapter's data.
     */
    private ArrayList<PlacesEntity> places;
    private Navigator navigator;

    public HotPlaceAdapter(Context context, ArrayList<PlacesEntity> places, Navigator navigator) {
        super(R.layout.item_place_hot, places);
        this.context = context;
        this.places = places;
        this.navigator = navigator;
    }

    protected void bindPlace(BaseViewHolder holder, PlacesEntity item) {
        // Final so both click listeners can capture it; each listener looks up
        // places.get(position) again when the tap happens.
        final int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        ImageView image = holder.getView(R.id.img);
        FontTextView chineseNameText = holder.getView(R.id.txt_name_cn);
        FontTextView englishNameText = holder.getView(R.id.txt_name_en);
        FontTextView placeText = holder.getView(R.id.txt_places);
        FontTextView filmText = holder.getView(R.id.txt_films);
        FontTextView assesText = holder.getView(R.id.txt_asses);
        RelativeLayout container = holder.getView(R.id.rl_container);
        ImageLoader.loadImage(context, places.get(position).getCoverPath(), image);
        // With no Chinese name the English name moves into the main label and the second label is
        // emptied, so the English name never shows twice.
        if (places.get(position).getCname() == null || places.get(position).getCname().equals("")) {
            chineseNameText.setText(places.get(position).getEname());
            englishNameText.setText("");
        } else {
            chineseNameText.setText(places.get(position).getCname());

            englishNameText.setText(places.get(position).getEname());
        }
        // A null movie list hides the line; an empty non-null list shows just "FILMED ".
        if (places.get(position).getMovies() != null) {
            filmText.setVisibility(View.VISIBLE);
            String filmNames = "FILMED ";
            // Joins names with "|" and adds no trailing separator, so movies X and Y give "FILMED
            // X|Y".
            for (int p = 0; p < places.get(position).getMovies().size(); p++) {
                if (p != places.get(position).getMovies().size() - 1)
                    filmNames += places.get(position).getMovies().get(p).getCname() + "|";
                else filmNames += places.get(position).getMovies().get(p).getCname();
            }
            filmText.setText(filmNames);
        } else {
            filmText.setVisibility(View.GONE);
        }

        // Built the same way as the film line but without a prefix; a null list hides the label.
        if (places.get(position).getAsses() != null) {
            String assesNames = "";
            assesText.setVisibility(View.VISIBLE);
            for (int a = 0; a < places.get(position).getAsses().size(); a++) {
                if (a != places.get(position).getAsses().size() - 1)
                    assesNames += places.get(position).getAsses().get(a).getCname() + "|";
                else
                    assesNames += places.get(position).getAsses().get(a).getCname();
            }
            assesText.setText(assesNames);
        } else {
            assesText.setVisibility(View.GONE);
        }

        // Level and area names are joined by one space; by Java string concatenation a null name
        // prints as "null".
        placeText.setText(places.get(position).getLevel1Cname() + " " + places.get(position).getAreaCname());
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id as text together with the entry's getAssType value; the last two
                // arguments are passed as null and false.
                navigator.openPlaceDetails(context, places.get(position).getId() + "", places.get(position).getAssType(), null, false);
            }
        });
        assesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating an empty string turns a null Chinese name into the text "null"
                // rather than passing a null argument.
                navigator.openSubPlace(context, places.get(position).getId() + "", places.get(position).getCname() + "");
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindPlace(holder, (PlacesEntity) o);
    }
}
