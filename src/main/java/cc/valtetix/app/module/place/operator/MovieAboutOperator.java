/*
 * Fills a card showing up to three movies tied to a place: a large tile on the left, two smaller
 * tiles on the right, plus a count, a more button and a show all link. The tiles read positions 0,
 * 1 and 2 of getMovies, and tapping a tile opens place details for that movie. The more button
 * hands the whole MovieAbout to the Navigator, while show all opens place details without a movie
 * id. Every view field is looked up again from the holder on each bind.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cc.valtetix.app.R;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.place.model.MovieAbout;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

public class MovieAboutOperator extends SimpleRecyclerItemOperator<MovieAbout> {

    private Context mContext;
    private ImageView left;
    private FontTextView leftTitle;
    private FontTextView leftSubtitle;
    private ImageView rightTop;
    private FontTextView rightTopTitle;
    private ImageView rightBottom;
    private FontTextView rightBottomTitle;
    private Navigator mNavigator;
    private Button more;
    private FontTextView showall;
    private FontTextView count;

    public MovieAboutOperator(Context mContext,Navigator mNavigator) {
        super(R.layout.operator_movie_about);
        this.mContext = mContext;
        this.mNavigator = mNavigator;
    }


    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, final MovieAbout data) {
        count=holder.getViewById(R.id.txt_count);
        showall=holder.getViewById(R.id.txt_show_all);
        left = holder.getViewById(R.id.img_left);
        leftTitle = holder.getViewById(R.id.txt_left_name);
        leftSubtitle = holder.getViewById(R.id.txt_left_time);
        rightTop = holder.getViewById(R.id.img_right_top);
        rightTopTitle = holder.getViewById(R.id.txt_right_top);
        rightBottom = holder.getViewById(R.id.img_right_bottom);
        rightBottomTitle = holder.getViewById(R.id.txt_right_bottom);
        more=holder.getViewById(R.id.btn_more);


        // The count and all three tiles are set only when the list is non-null and non-empty; the
        // more and show all listeners below are attached in every case.
        if (data.getMovies()!=null&& data.getMovies().size()>0){
            // The count is the list size as text, e.g. three movies show "3".
            count.setText(data.getMovies().size()+"");
            ImageLoader.loadImage(mContext,data.getMovies().get(0).getCoverPath(),left);
            // The left title falls back from getCname to getEname when the first is null or "",
            // e.g. cname "" and ename "B" shows "B".
            if (data.getMovies().get(0).getCname()!=null
                    &&!data.getMovies().get(0).getCname().equals("")){
                leftTitle.setText(data.getMovies().get(0).getCname());
            }else{
                leftTitle.setText(data.getMovies().get(0).getEname());
            }
            // Year and country joined by a slash, e.g. year 1999 and country "X" give "1999/X".
            leftSubtitle.setText(data.getMovies().get(0).getYear()+"/"+data.getMovies().get(0).getCountryCname());
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again at tap time, so this opens whichever movie sits at
                    // index 0 then; 1 and false are passed through as given.
                    mNavigator.openPlaceDetails(mContext,data.getPlaceId(),1,data.getMovies().get(0).getId()+"",false);
                }
            });

            // The second and third tiles are shown only when the list is long enough and that slot
            // is non-null, and set to GONE otherwise so a reused row does not keep an earlier
            // tile.
            if (data.getMovies().size()>1&&data.getMovies().get(1)!=null){
                rightTop.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext,data.getMovies().get(1).getCoverPath(),rightTop);
                // Unlike the left tile, these titles use getCname with no fallback to the other
                // name.
                rightTopTitle.setText(data.getMovies().get(1).getCname());
                rightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNavigator.openPlaceDetails(mContext,data.getPlaceId(),1,data.getMovies().get(1).getId()+"",false);
                    }
                });
            }else{
                rightTop.setVisibility(View.GONE);
            }

            if (data.getMovies().size()>2&&data.getMovies().get(2)!=null){
                rightBottom.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext,data.getMovies().get(2).getCoverPath(),rightBottom);
                rightBottomTitle.setText(data.getMovies().get(2).getCname());
                rightBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNavigator.openPlaceDetails(mContext,data.getPlaceId(),1,data.getMovies().get(2).getId()+"",false);
                    }
                });
            }else{
                rightBottom.setVisibility(View.GONE);
            }
        }

          more.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  mNavigator.openMovieAbout(mContext,data);
              }
          });

        showall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "-1" where the tile taps pass a movie id, and true as the last flag where
                // they pass false.
                mNavigator.openPlaceDetails(mContext,data.getPlaceId(),1,"-1",true);
            }
        });
    }
}
