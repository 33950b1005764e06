/*
 * Shows a movie's filming locations as a nested vertical RecyclerView inside one outer list item,
 * headed by a sort bar that switches between three orders: episode then position (time), episode
 * then distance from the cached user location, and city then area name. Plots are copied from the
 * first bound CityRoute into a list this operator owns and the adapter reads. Each sort copies
 * that list, sorts the copy on an io thread, then on the main thread refills the owned list and
 * passes the sort type (0 time, 1 distance, 2 city) to the adapter. Sort-bar taps re-sort, update
 * the bar's selection and then notify an optional CallBack; place and image taps open screens
 * through the Navigator.
 */
package cc.valtetix.app.module.movie.operator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valtetix.app.R;
import cc.valtetix.app.util.GeoDistance;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.MapLocation;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.image.LocationCache;
import cc.valtetix.app.navigation.Navigator;
import cc.valtetix.app.module.movie.model.CityRoute;
import cc.valtetix.app.module.movie.presenter.CityRouteAdapter;
import cc.valtetix.app.views.MovieSortByView;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerItemOperator;
import cc.valtetix.app.views.flexibleRecycler.SimpleRecyclerViewHolder;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CityRouteOperator extends SimpleRecyclerItemOperator<CityRoute> implements CityRouteAdapter.OnPlaceClickListener, MovieSortByView.SortByListener {
    private Context mContext;
    private Navigator mNavigator;
    private String movieId;
    private MovieSortByView mMovieSortByView;

    private onCityRoutelickLister onCityRoutelickLister;

    /**
     * Single list shared by the adapter and all three sorts; sorts clear and refill this same
     * instance instead of replacing it, so the adapter sees the new order after
     * notifyDataSetChanged.
     */
    private ArrayList<Plots> plots = new ArrayList<>();
    private CityRouteAdapter mRouteAdapter;




    /**
     * bindViewData casts the holder's view straight to a RecyclerView, matching the class passed
     * to the superclass here.
     */
    public CityRouteOperator(Context mContext,onCityRoutelickLister onCityRoutelickLister, Navigator mNavigator, String movieId) {
        super(RecyclerView.class);
        this.mContext = mContext;
        this.onCityRoutelickLister = onCityRoutelickLister;
        this.mNavigator = mNavigator;
        this.movieId = movieId;
    }

    @Override
    public void bindViewData(SimpleRecyclerViewHolder holder, CityRoute city) {

        RecyclerView cityRoute = (RecyclerView) holder.getCastView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        cityRoute.setLayoutManager(layoutManager);


        //数据
        if (city.getPlots() != null && plots.size() <= 0) {
            plots.addAll(city.getPlots());
        }

        // A new adapter and sort header are made on every bind, so mRouteAdapter and
        // mMovieSortByView always refer to the latest bind, and notifyAdapter and setCurrentSort
        // act on those.
        mRouteAdapter = new CityRouteAdapter(mContext, plots);
        View view = LayoutInflater.from(mContext).inflate(R.layout.header_city_route, cityRoute, false);
        mMovieSortByView = (MovieSortByView) view.findViewById(R.id.sort_by_view);
        mMovieSortByView.setOnSortClickListener(this);
        // Only the MovieSortByView found inside the inflated header layout is added as the header,
        // not the layout's root.
        mRouteAdapter.addHeaderView(mMovieSortByView);
        mRouteAdapter.setOnPlaceClickListener(this);
        cityRoute.setAdapter(mRouteAdapter);

        //默认设置时间排序
        sortListByTime();
        mRouteAdapter.notifyDataSetChanged();
    }

    //通知适配器改变
    public void notifyAdapter(int sortType) {
        if (mRouteAdapter != null) {
            mRouteAdapter.setSortType(sortType);
            mRouteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 通知电影场景城市排序
     */
    public void notifySortByCity() {
        // The sort runs asynchronously while the header selection changes at once, so the
        // highlighted option can update just before the list is reordered; unlike onSortByCity
        // this does not call the CallBack.
        sortListByCity();
        setCurrentSort(2);
    }

    /**
     * 通知电影场景距离排序
     */
    public void notifySortByDistance() {
        sortListByDistance();
        setCurrentSort(1);
    }

    /**
     * 通知电影场景时间排序
     */
    public void notifySortByTime() {
        sortListByTime();
        setCurrentSort(0);
    }

    @Override
    public void onItemClick(int position, String placeId) {
        // Row taps pass -1 as the third argument where big-place taps pass 1; the other arguments
        // are the same.
        mNavigator.openPlaceDetails(mContext, placeId, -1, movieId, true);
    }

    @Override
    public void onClickImage(int postion, String imgUrl) {
        //点击图片
        mNavigator.openPhoto(mContext, imgUrl);
    }

    @Override
    public void onSortByCity() {
        // The local re-sort and header update come first, then the optional external CallBack set
        // through setCallBack.
        notifySortByCity();
        if (callBack!=null){
            callBack.onSortByCity();
        }
    }

    @Override
    public void oRouteListClick() {
        // Forwarded only when a route-list listener was given at construction.
        if (onCityRoutelickLister!=null){
            onCityRoutelickLister.oRouteListClick();
        }
    }

    @Override
    public void onSortByDistance() {
        notifySortByDistance();
        if (callBack!=null){
            callBack.onSortByDistance();
        }
    }

    @Override
    public void onSortByTime() {
        notifySortByTime();
        if (callBack!=null){
            callBack.onSortByTime();
        }
    }

    @Override
    public void onBigPlaceClick(int postion, String placeId) {

        // Same call as a row tap except that 1 is passed as the third argument.
        mNavigator.openPlaceDetails(mContext, placeId, 1, movieId, true);


    }

    /**
     * 设置当前选中的状态
     * @param sortType 排序类型
     */
    public void setCurrentSort(int sortType) {
        // No-op before the first bind; sort types are 0 time, 1 distance and 2 city, as used by
        // the notifySortBy methods.
        if (mMovieSortByView!=null){
            mMovieSortByView.setCurrentSort(sortType);
        }
    }


    //时间排序
    private void sortListByTime() {
        if (plots == null) {
            return;
        }
        // Sorting a snapshot keeps the io thread from reading the owned list while the main thread
        // changes it. Order is episode ascending, then position ascending, e.g. (ep2, pos1), (ep1,
        // pos3), (ep1, pos1) becomes (ep1, pos1), (ep1, pos3), (ep2, pos1).
        Observable.fromIterable(new ArrayList<>(plots))
                .toSortedList(new Comparator<Plots>() {
                    @Override
                    public int compare(Plots o1, Plots o2) {

                        //先按集数排序，再按位置排序
                        if (o1.getEpisode() > o2.getEpisode()) {
                            return 1;
                        } else if (o1.getEpisode() < o2.getEpisode()) {
                            return -1;
                        } else {
                            if (o1.getPosition() > o2.getPosition()) {
                                return 1;
                            } else if (o1.getPosition() == o2.getPosition()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<List<Plots>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Plots> sitesInfos) {

                        // Runs on the main thread, so clearing and refilling the list the adapter
                        // reads happens on the UI thread.
                        plots.clear();
                        plots.addAll(sitesInfos);
                        notifyAdapter(0);

                    }

                    // On error the owned list and the adapter keep their previous order.
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }
                });
    }


    //距离排序
    private void sortListByDistance() {
        // The location is read once before sorting, so every comparison measures from the same
        // point.
        MapLocation mapLocation = LocationCache.getLocation(mContext);
        final double latitude = mapLocation.getLatitude();
        final double longitude = mapLocation.getLongitude();

        if (plots == null) {
            return;
        }
        Observable.fromIterable(new ArrayList<>(plots))
                .toSortedList(new Comparator<Plots>() {
                    @Override
                    public int compare(Plots o1, Plots o2) {

                        // Both distances are recomputed on each comparison and written onto the
                        // plots; the snapshot holds the same Plots objects, so compared plots in
                        // the owned list end up carrying their distance from the cached location.
                        double distanceBetween1 = GeoDistance.distanceBetween(latitude, longitude, o1.getLat(), o1.getLng());
                        double distanceBetween2 = GeoDistance.distanceBetween(latitude, longitude, o2.getLat(), o2.getLng());
                        o1.setDistance(distanceBetween1);
                        o2.setDistance(distanceBetween2);

                        // Episode still ranks first and distance only orders plots within one
                        // episode, e.g. ep1 at 5 km, ep1 at 2 km, ep2 at 1 km sorts to ep1 2 km,
                        // ep1 5 km, ep2 1 km.
                        if (o1.getEpisode() > o2.getEpisode()) {
                            return 1;
                        } else if (o1.getEpisode() < o2.getEpisode()) {
                            return -1;
                        } else {
                            if (distanceBetween1 > distanceBetween2) {
                                return 1;
                            } else if (distanceBetween1 == distanceBetween2) {
                                return 0;
                            } else {
                                return -1;
                            }

                        }


                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<List<Plots>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Plots> sitesInfos) {
                        plots.clear();
                        plots.addAll(sitesInfos);
                        notifyAdapter(1);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }
                });
    }


    //城市排序
    private void sortListByCity() {
        if (plots == null) {
            return;
        }

        // City order: when both upper-level area names exist and differ, they decide via a
        // Chinese-locale Collator; otherwise area names decide, and equal area names fall back to
        // place id.
        Observable.fromIterable(new ArrayList<>(plots))
                .toSortedList(new Comparator<Plots>() {
                    @Override
                    public int compare(Plots o1, Plots o2) {
                        if (o1.getUpLevelAreaCname() == null || o2.getUpLevelAreaCname() == null || o1.getUpLevelAreaCname().compareTo(o2.getUpLevelAreaCname()) == 0) {

                            // This branch is reached when either upper-level name is null or both
                            // are equal by String.compareTo.
                            if (StringUtils.isEmpty(o1.getAreaCname()) || StringUtils.isEmpty(o2.getAreaCname())) {

                            } else {
                                // Equal area names order by place id descending: for ids 3 and 7,
                                // 3 < 7 returns 1, so the plot with id 7 comes first.
                                if (Collator.getInstance(Locale.CHINESE).compare(o1.getAreaCname(), o2.getAreaCname()) == 0) {
                                    if (o1.getPlaceId() == o2.getPlaceId()) {
                                        return 0;
                                    } else if (o1.getPlaceId() < o2.getPlaceId()) {
                                        return 1;
                                    } else {
                                        return -1;
                                    }
                                }
                                return Collator.getInstance(Locale.CHINESE).compare(o1.getAreaCname(), o2.getAreaCname());
                            }

                            // Reached only when at least one area name is empty; a plot whose area
                            // name is not blank is placed after the other one.
                            if (!StringUtils.isBlank(o1.getAreaCname())) {
                                return 1;
                            }

                            if (!StringUtils.isBlank(o2.getAreaCname())) {
                                return -1;
                            }

                            //按城市排序
                            if (o1.getUpLevelAreaCname() == null || o2.getUpLevelAreaCname() == null) {
                                return o1.getUpLevelAreaCname() == null ? (o2.getUpLevelAreaCname() == null ? 0 : -1) : 1;
                            }
                            return o1.getUpLevelAreaCname().compareTo(o2.getUpLevelAreaCname());
                        } else {
                            //按城市排序
                            return Collator.getInstance(Locale.CHINESE).compare(o1.getUpLevelAreaCname(), o2.getUpLevelAreaCname());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Plots>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull List<Plots> sitesInfos) {

                        // Same refill-then-notify step as the other sorts, tagging the adapter
                        // with sort type 2.
                        plots.clear();
                        plots.addAll(sitesInfos);

                        notifyAdapter(2);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }
                });

    }


    /**
     * 点击路线列表
     */
    public interface onCityRoutelickLister {
        /**
         * Receives the operator's own oRouteListClick callback, forwarded unchanged.
         */
        void oRouteListClick();
    }


    /**
     * Lets an outside owner follow sort changes made from the sort header; the public notifySortBy
     * methods, called directly, do not invoke it.
     */
    public interface CallBack {
        void onSortByCity();
        void onSortByDistance();
        void onSortByTime();
    }

    /**
     * Package-private and null until setCallBack is called; every use checks for null first.
     */
    CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
