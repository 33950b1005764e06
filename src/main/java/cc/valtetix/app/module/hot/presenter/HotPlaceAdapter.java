/*
 * Renders PlacesEntity items into item_place_hot rows: cover, names, a "FILMED" line of movie
 * names, a line of asses names and the region. Row taps open place details, and taps on the asses
 * line open the sub-place screen, both through the Navigator. Every field is read from the places
 * list at layout position minus header rows, so that list must stay in step with the adapter's
 * data.
 */
package cc.valtetix.app.module.hot.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class HotPlaceAdapter extends BaseQuickAdapter<PlacesEntity, BaseViewHolder> implements LoadMoreModule {

    private ArrayList<PlacesEntity> places;
    private Context context;
    private Navigator navigator;
    public HotPlaceAdapter(Context context, ArrayList<PlacesEntity> list,Navigator navigator) {
       super(R.layout.item_place_hot,list);
        this.context=context;
        this.places = list;
        this.navigator=navigator;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlacesEntity item) {
        int i=helper.getLayoutPosition() - getHeaderLayoutCount();
        ImageView imageView=helper.getView(R.id.img);
        FontTextView txtNameCn = helper.getView(R.id.txt_name_cn);
        FontTextView txtNameEn = helper.getView(R.id.txt_name_en);
        FontTextView txtPlaces = helper.getView(R.id.txt_places);
        FontTextView txtFilms = helper.getView(R.id.txt_films);
        FontTextView txtAsses = helper.getView(R.id.txt_asses);
        RelativeLayout rlContainer = helper.getView(R.id.rl_container);

        //加载图片
        ImageLoader.loadImage(context, places.get(i).getCoverPath(), imageView);

        //加载名称
        if (places.get(i).getCname() == null || places.get(i).getCname().equals("")) {
            txtNameCn.setText(places.get(i).getEname());
            txtNameEn.setText("");
        } else {
            txtNameCn.setText(places.get(i).getCname());
            txtNameEn.setText(places.get(i).getEname());
        }

        //加载movies
        if (places.get(i).getMovies() == null) {
            txtFilms.setVisibility(View.GONE);
        } else {
            txtFilms.setVisibility(View.VISIBLE);
            String movie = "FILMED ";
            for (int j = 0; j < places.get(i).getMovies().size(); j++) {
                //如果j不为最后一个就添加‘|'分割线
                if (j != places.get(i).getMovies().size() - 1) {

                    movie = movie + places.get(i).getMovies().get(j).getCname() + "|";

                } else {
                    movie = movie + places.get(i).getMovies().get(j).getCname();
                }
            }

            txtFilms.setText(movie);
        }

        //加载asses
        if (places.get(i).getAsses() == null) {
            txtAsses.setVisibility(View.GONE);
        } else {
            txtAsses.setVisibility(View.VISIBLE);
            String ass = "";
            for (int j = 0; j < places.get(i).getAsses().size(); j++) {
                //如果j不为最后一个就添加‘|'分割线
                if (j != places.get(i).getAsses().size() - 1) {

                    ass = ass + places.get(i).getAsses().get(j).getCname() + "|";

                } else {
                    ass = ass + places.get(i).getAsses().get(j).getCname();
                }
            }

            txtAsses.setText(ass);
        }

        //加载city
        String cities = places.get(i).getLevel1Cname() + " " + places.get(i).getAreaCname();
        txtPlaces.setText(cities);

        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener keeps the bind-time index and looks the place up when tapped,
                // opening details keyed by its id in string form together with its assType.
                navigator.openPlaceDetails(context, "" + places.get(i).getId(), places.get(i).getAssType(), null, false);
            }
        });

        txtAsses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the sub-place screen keyed by the place id, passing the Chinese name as
                // the second string.
                navigator.openSubPlace(context, "" + places.get(i).getId(), "" + places.get(i).getCname());
            }
        });


    }
}
