/*
 * Binds the distribution block of a place: a pager with one card per related location, a
 * horizontal strip of the same locations, a count, and a static map image. bindViewData first
 * inflates the cards and hands them to a pager adapter. It then links strip and pager both ways:
 * tapping a strip item selects that page, and selecting a page scrolls the strip to it. The page
 * listener from the previous bind is kept in the pager's tag and removed before the new one is
 * added. Tapping the map turns each location into an AssesSpc and opens the distribution map with
 * them.
 */
package cc.valtetix.app.module.place.operator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.AssesEntity;
import cc.valtetix.app.data.model.place.LatLng;
import cc.valtetix.app.image.CategoryNames;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.place.adapter.PlaceDistriAdapter;
import cc.valtetix.app.module.place.model.PlaceDistribution;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import java.util.ArrayList;

public class PlaceDistriOperator extends SimpleRecyclerItemOperator<PlaceDistribution> {

    private Context mContext;
    private Navigator mNavigator;
    private FontTextView count;
    private ViewPager mViewPager;
    private ImageView mapImg;
    private RecyclerView mRecyclerView;
    private ArrayList<LatLng> mLatLngs = new ArrayList<>();

    public PlaceDistriOperator(Context context, Navigator navigator) {
        super(R.layout.operator_place_distribution);
        this.mContext = context;
        this.mNavigator = navigator;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder,
                             final PlaceDistribution data) {

        // Cards are built into this local list, which the pager adapter below captures, so each
        // bind's adapter serves only the cards made for that bind.
        final ArrayList<View> views = new ArrayList<>();
        count = holder.getViewById(R.id.txt_count);
        mapImg = holder.getViewById(R.id.img_map);
        mViewPager = holder.getViewById(R.id.view_pager);
        mRecyclerView = holder.getViewById(R.id.recyclerview);

        // The null check sits in the loop condition, so a null location list builds no cards and
        // falls into the empty branch further down.
        for (int i = 0; data.getAsses() != null && i < data.getAsses().size(); i++) {

            final int finalI = i;
            // Inflated with the pager as parent but not attached (false); the adapter attaches the
            // card only when the pager asks for that page.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_place_distri, mViewPager, false);
            TextView cate = view.findViewById(R.id.txt_cate);
            TextView nameCn = view.findViewById(R.id.txt_name_cn);
            TextView nameEn = view.findViewById(R.id.txt_name_en);
            TextView films = view.findViewById(R.id.txt_films);
            ImageView img = view.findViewById(R.id.img);
            cate.setText(CategoryNames.getCategoryName(data.getAsses().get(i).getOrderNo()));
            cate.setBackgroundColor(mContext.getResources().getColor(CategoryNames.getCategoryColor(data.getAsses().get(i).getOrderNo())));
            nameCn.setText(data.getAsses().get(i).getCname());
            nameEn.setText(data.getAsses().get(i).getEname());
            ImageLoader.loadImage(mContext, data.getAsses().get(i).getCoverPath(), img);
            if (data.getAsses().get(i).getMovies() != null) {
                // Movie names are joined with '|' and no trailing separator, so names A, B, C give
                // 'FILMED A|B|C'. An empty movie list leaves just 'FILMED ', and a null list
                // leaves the films text as it was.
                String content = "FILMED ";
                for (int j = 0; j < data.getAsses().get(i).getMovies().size(); j++) {
                    if (j != data.getAsses().get(i).getMovies().size() - 1) {
                        content += data.getAsses().get(i).getMovies().get(j).getCname() + "|";
                    } else {
                        content += data.getAsses().get(i).getMovies().get(j).getCname();
                    }
                }
                films.setText(content);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the index captured when the card was built, so each card opens the
                    // location it was made for.
                    mNavigator.openPlaceDetails(mContext, data.getAsses().get(finalI).getId() + "", -1, null, false);
                }
            });

            mLatLngs.add(new LatLng(data.getAsses().get(i).getLat(), data.getAsses().get(i).getLng()));
            views.add(view);
        }

        if(data.getAsses() != null && data.getAsses().size() > 0) {
            count.setText(data.getAsses().size() + "");
            // The adapter hands the prebuilt cards to the pager. instantiateItem attaches the card
            // at that position and returns the card itself as the page key, which is why
            // isViewFromObject is a plain identity check; destroyItem detaches the card again.
            // getCount equals the number of cards because one card is built per location.
            mViewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return data.getAsses().size();
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(views.get(position));
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(views.get(position));
                    return views.get(position);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });
        } else {
            count.setText("0");
            // Clearing the adapter stops a recycled pager from still showing cards of a previous
            // place.
            mViewPager.setAdapter(null);
        }

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The strip adapter gets the same location list, so strip positions and pager pages share
        // indices. That is what lets the two listeners pass positions to each other unchanged.
        PlaceDistriAdapter mAdapter = new PlaceDistriAdapter(mContext, data.getAsses());
        mAdapter.setOnItemClickListener(new PlaceDistriAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The pager view may be reused for another place. Without removing the listener stored at
        // the last bind, every rebind would add one more listener, each scrolling an older layout
        // manager.
        Object oldListener = mViewPager.getTag(R.id.view_pager);
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            mViewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                linearLayoutManager.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageListener);
        // The listener is stored under the pager's own id, so this tag slot stays apart from other
        // tags on the view.
        mViewPager.setTag(R.id.view_pager, pageListener);

        ImageLoader.loadColorPlaceholder(mContext, data.getStaticMapUrlAss(),mapImg);
        mapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is built at tap time from the current data, not at bind time. Each
                // location gets one name per movie, each followed by a space, so two movies give
                // 'X Y '.
                ArrayList<AssesSpc> asses = new ArrayList<>();
                for(AssesEntity entity: data.getAsses()){
                    AssesSpc spc = new AssesSpc();
                    spc.setLng(entity.getLng());
                    spc.setLat(entity.getLat());
                    spc.setCname(entity.getCname());
                    spc.setEname(entity.getEname());
                    spc.setImage(entity.getCoverPath());
                    spc.setOrderNo(entity.getOrderNo());
                    spc.setPlaceId(entity.getId()+"");
                    StringBuilder sb = new StringBuilder();
                    if (entity.getMovies() != null) {
                        for(AssesEntity.MoviesEntity moviesEntity : entity.getMovies()) {
                            sb.append(StringUtils.keepIfNotBlank(moviesEntity.getCname(), moviesEntity.getEname()) + " ");
                        }
                        spc.setFilmeds(sb.toString());
                    }
                    asses.add(spc);
                }
                // The map title is the Chinese name unless it is blank, in which case the English
                // one is used.
                mNavigator.openPlaceDistributionMap(mContext, StringUtils.isBlank(data.getNameCn()) ? data.getNameEn() : data.getNameCn(), null, asses);
            }
        });
    }

}
