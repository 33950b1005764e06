/*
 * Binds a MovieMap row: a movie cover, two names, one line combining country, year and categories,
 * and a static map of the movie's scenes. Tapping the map turns each scene into an AssesSpc at tap
 * time. It then opens a distribution map titled with a place name and a movie name, both chosen
 * through StringUtils.replaceIfBlank. The cover gets no tap handler here.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.place.model.MovieMap;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import java.util.ArrayList;

public class MovieMapsOperator extends SimpleRecyclerItemOperator<MovieMap> {

    private ImageView   img;
    private ImageView   imgMap;
    private FontTextView nameCn;
    private FontTextView nameEn;
    private FontTextView category;


    private Context mContext;

    private Navigator mNavigator;

    public MovieMapsOperator(Context mContext,Navigator mNavigator) {
        super(R.layout.operator_movie_map);
        this.mContext = mContext;
        this.mNavigator = mNavigator;
    }


    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final MovieMap data) {
        img           = holder.getViewById(R.id.img);
        imgMap        = holder.getViewById(R.id.img_map);
        nameCn        = holder.getViewById(R.id.txt_name_cn);
        nameEn        = holder.getViewById(R.id.txt_name_en);
        category      = holder.getViewById(R.id.txt_categories);
        ImageLoader.loadImage(mContext,data.getMovie().getCoverPath(),img);
        nameCn.setText(data.getMovie().getCname());
        nameEn.setText(data.getMovie().getEname());
        // Starts with country and year, then each category name is appended after a "/": country
        // "X", year 1999 and categories a, b give "X/1999/A/B", while null or empty categories
        // leave "X/1999".
        String categoryStr =  data.getMovie().getCountryCname()+"/"+data.getMovie().getYear();
         if (data.getMovie().getCategories()!=null){
             for (int i=0;i<data.getMovie().getCategories().size();i++){
                 categoryStr=categoryStr+"/"+CategoryNames.getCategoryName(data.getMovie().getCategories().get(i));
             }
         }
        category.setText(categoryStr);
        // The map URL comes from getStaticMapUrlScene on the MovieMap, not from the movie.
        ImageLoader.loadColorPlaceholder(mContext,data.getStaticMapUrlScene(),imgMap);
        imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null scenes list the tap does nothing; an empty list opens the map with
                // no entries.
                if (data.getScenes()!=null){
                    ArrayList<AssesSpc> list =new ArrayList<AssesSpc>();
                    for (int i=0;i<data.getScenes().size();i++){
                        AssesSpc  assesSpc =new AssesSpc();
                        assesSpc.setLng(data.getScenes().get(i).getLng());
                        assesSpc.setLat(data.getScenes().get(i).getLat());
                        assesSpc.setCname(data.getScenes().get(i).getCname());
                        assesSpc.setEname(data.getScenes().get(i).getEname());
                        assesSpc.setImage(data.getScenes().get(i).getCoverPath());
                        assesSpc.setOrderNo(data.getScenes().get(i).getOrderNo());
                        // Ids become Strings, e.g. 5 becomes "5".
                        assesSpc.setPlaceId(data.getScenes().get(i).getId()+"");
                        list.add(assesSpc);
                    }

                    // Both titles use replaceIfBlank, whereas MovieInfoMapOperator builds the same
                    // two titles with keepIfNotBlank.
                    mNavigator.openPlaceDistributionMap(mContext,StringUtils.replaceIfBlank(data.getPlaceName(),data.getPlaceEame()),
                            StringUtils.replaceIfBlank(data.getMovie().getCname(),data.getMovie().getEname()),list);
                }

            }
        });


    }
}
