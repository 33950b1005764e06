/*
 * Opens the app's screens from one place. Each method checks its context for null, usually casts
 * it to Activity, and calls the target activity's static starter with the given arguments,
 * sometimes adding a fixed mode number. Several screens share one activity and differ only by that
 * number: search results, collections, registration, feedback and hot movies. The route-list and
 * add-route entries first check UserSession; for a logged-out user they show a prompt built by
 * showLoginDialog, whose confirm button opens the login screen. The class holds no state, so any
 * instance behaves the same.
 */
package cc.valtetix.app.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.data.model.movie.Plots;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.model.place.ScenesEntity;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.article.ArticleDetailsActivity;
import cc.valtetix.app.module.article.ArticleHomeActivity;
import cc.valtetix.app.module.base.PhotoActivity;
import cc.valtetix.app.module.city.CityChooseActivity;
import cc.valtetix.app.module.city.CityDetailsActivity;
import cc.valtetix.app.module.city.CityNearbyActivity;
import cc.valtetix.app.module.city.CityRecommendActivity;
import cc.valtetix.app.module.collection.CollectionsActivity;
import cc.valtetix.app.module.comment.AllCommentActivity;
import cc.valtetix.app.module.comment.MyCommentActivity;
import cc.valtetix.app.module.home.HomeActivity;
import cc.valtetix.app.module.hot.HotCityActivity;
import cc.valtetix.app.module.hot.HotMovieActivity;
import cc.valtetix.app.module.hot.HotPlacesActivity;
import cc.valtetix.app.module.hot.HotRouteActivity;
import cc.valtetix.app.module.login.CountryActivity;
import cc.valtetix.app.module.login.LoginActivity;
import cc.valtetix.app.module.login.RegisterActivity;
import cc.valtetix.app.module.login.SigninActivity;
import cc.valtetix.app.module.movie.MovieAboutActivity;
import cc.valtetix.app.module.movie.MovieDetailActivity;
import cc.valtetix.app.module.movie.MovieInfoActivity;
import cc.valtetix.app.module.movie.MovieSortActivity;
import cc.valtetix.app.module.movie.MoviesMapActivity;
import cc.valtetix.app.module.movie.SerialMoviesActivity;
import cc.valtetix.app.module.people.PeopleActivity;
import cc.valtetix.app.module.people.PeopleInfoActivity;
import cc.valtetix.app.module.place.AddRouteActivity;
import cc.valtetix.app.module.place.BigPlaceDetailsActivity;
import cc.valtetix.app.module.place.NearByMapActivity;
import cc.valtetix.app.module.place.NearbyPlaceActivity;
import cc.valtetix.app.module.place.PlaceDistributionMapActivity;
import cc.valtetix.app.module.place.PlaceMapActivity;
import cc.valtetix.app.module.place.PlaceSortActivity;
import cc.valtetix.app.module.place.RealmapActivity;
import cc.valtetix.app.module.place.ScenesDetailMapActivity;
import cc.valtetix.app.module.place.ScenesMapActivity;
import cc.valtetix.app.module.place.SubPlaceActivity;
import cc.valtetix.app.module.place.SubPlaceDetailsActivity;
import cc.valtetix.app.module.place.WorldMapActivity;
import cc.valtetix.app.module.place.model.MovieAbout;
import cc.valtetix.app.module.place.vo.AssesSpc;
import cc.valtetix.app.module.route.RouteBuyActivity;
import cc.valtetix.app.module.route.RouteDescActivity;
import cc.valtetix.app.module.route.RouteDetailsActivity;
import cc.valtetix.app.module.route.RouteEditActivity;
import cc.valtetix.app.module.route.RouteMakeActivity;
import cc.valtetix.app.module.route.RouteMapActivity;
import cc.valtetix.app.module.search.SearchActivity;
import cc.valtetix.app.module.search.SearchMoreActivity;
import cc.valtetix.app.module.splish.GuideActivity;
import cc.valtetix.app.module.subject.MovieSubjectActivity;
import cc.valtetix.app.module.subject.PlaceSubjectActivity;
import cc.valtetix.app.module.user.AddRouteMenuActivity;
import cc.valtetix.app.module.user.FeedBackActivity;
import cc.valtetix.app.module.user.LogoutActivity;
import cc.valtetix.app.module.user.LogoutPasswordActivity;
import cc.valtetix.app.module.user.MessageListActivity;
import cc.valtetix.app.module.user.ValtetixAboutActivity;
import cc.valtetix.app.module.user.MyRouteActivity;
import cc.valtetix.app.module.user.MyRouteEditActivity;
import cc.valtetix.app.module.user.PermissionActivity;
import cc.valtetix.app.module.user.PermissionInfoActivity;
import cc.valtetix.app.module.user.RouteListActivity;
import cc.valtetix.app.module.user.UserSettingActivity;
import cc.valtetix.app.module.web.WebActivity;
import cc.valtetix.app.module.route.point.RoutePoint;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.transition.ImageLoadManager;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * This class provides app navigation methods.
 * Each method that opens a new screen requires a context. That context is used to open
 * a new {@link Activity ...}.
 */
public class Navigator {

    /**
     * The (Activity) cast used by most methods here throws ClassCastException when given a
     * non-Activity context, such as the application context; the null check only skips null.
     * SearchMoreActivity receives one number per method: 1 for movies, 2 places, 3 cities, 4
     * routes, 5 articles and 6 persons.
     */
    public void openSearchMoreMovies(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity) context,1,keyword);
        }
    }


    public void openMovieDetail(Context context, String movieId) {
        if (context != null) {
            MovieDetailActivity.start((Activity)context,movieId);
        }
    }

    /**
     * This overload also carries an area id and an area name; the order areaId, movieId, areaName
     * must match MovieDetailActivity.start.
     */
    public void openMovieDetailWithInfo(Context context, String areaId,String movieId,String areaName) {
        if (context != null) {
            MovieDetailActivity.start((Activity)context,areaId,movieId,areaName);
        }
    }

    public void openSubPlace(Context context,String parentId,String parentName) {
        if (context != null) {
            SubPlaceActivity.start((Activity)context,parentId,parentName);
        }
    }

    public void openPlaceMap(Context context, String title, String subTitle, LatLng latLng) {
        if (context != null) {
            PlaceMapActivity.start((Activity)context,title,subTitle,latLng);
        }
    }

    /**
     * The context is passed to launchWeb without a cast, so any non-null Context works, and false
     * is always passed as the third argument.
     */
    public void openWeb(Context context,String url){
        if (context != null) {
            WebActivity.launchWeb(context,url,false);
        }
    }

    public void openPermission(Context context){
        if (context != null) {
            PermissionActivity.start((Activity)context);
        }
    }

    public void openPermissionInfo(Context context){
        if (context != null) {
            PermissionInfoActivity.start((Activity)context);
        }
    }

    public void openLogout(Context context){
        if (context != null) {
            LogoutActivity.start((Activity)context);
        }
    }

    public void openLogoutPassword(Context context){
        if (context != null) {
            LogoutPasswordActivity.start((Activity)context);
        }
    }

    /**
     * The five collection entries differ only in the index passed to CollectionsActivity: 0 for
     * movies, 1 places, 2 people, 3 articles and 4 cities.
     */
    public void openMovieCollections(Context context){
        if (context != null) {
            CollectionsActivity.start((Activity)context,0);
        }
    }
    public void openPlaceCollections(Context context){
        if (context != null) {
            CollectionsActivity.start((Activity)context,1);
        }
    }
    public void openPeopleCollections(Context context){
        if (context != null) {
            CollectionsActivity.start((Activity)context,2);
        }
    }
    public void openArticleCollections(Context context){
        if (context != null) {
            CollectionsActivity.start((Activity)context,3);
        }
    }
    public void openCityCollections(Context context){
        if (context != null) {
            CollectionsActivity.start((Activity)context,4);
        }
    }

    public void openRealMap(Context context, RealMapModel bean) {
        if (context != null) {
            RealmapActivity.start((Activity)context, bean);
        }
    }

    public void openAbout(Context context) {
        if (context != null) {
            ValtetixAboutActivity.start((Activity) context);
        }
    }

    public void openGuide(Context context) {
        if (context != null) {
            GuideActivity.start((Activity) context);
        }
    }

    public void openCityChoose(Context context,int position) {
        if (context != null) {
            CityChooseActivity.start((Activity) context,position);
        }
    }

    public void openSearch(Context context, int searchType) {
        if (context != null) {
            SearchActivity.start((Activity) context, searchType);
        }
    }

    public void openUserSetting(Context context) {
        if (context != null) {
            UserSettingActivity.start((Activity) context);
        }
    }

    /**
     * The parameter is typed as Activity, so no cast is needed here and the compiler rejects other
     * Context types.
     */
    public void openMessageList(Activity context) {
        if (context != null) {
            MessageListActivity.start(context);
        }
    }

    public void openSearchMorePlaces(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity)context,2,keyword);
        }
    }

    public void openSearchMoreCities(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity)context,3,keyword);
        }
    }


    public void openSearchMoreRoutes(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity)context,4,keyword);
        }
    }

    public void openSearchMoreArticles(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity)context,5,keyword);
        }
    }

    public void openSearchMorePersons(Context context,String keyword) {
        if (context != null) {
            SearchMoreActivity.start((Activity)context,6,keyword);
        }
    }

    public void openAddRouteMenu(Activity context, ArrayList<Integer> placeIds,int flag) {
        if (context != null) {
            AddRouteMenuActivity.startForResult(context,placeIds,flag);
        }
    }

    /**
     * Login-gated. A logged-in user goes straight to AddRouteActivity, with shareElement and
     * coverUrl handed to ImageLoadManager for the transition. Otherwise a login prompt with
     * route-specific text is shown, and nothing else opens unless the user confirms.
     */
    public void openAddRoute(Activity context, String cName,String eName,String coverUrl, int placeId ,View shareElement) {
        if (context != null) {
            // The session is read at call time, so a login completed elsewhere takes effect on the
            // next call.
            if (UserSession.getInstance().isLoggedIn()) {
                ImageLoadManager.startWithTransition(context,AddRouteActivity.getIntent(context,cName,eName,coverUrl,placeId),shareElement,coverUrl);
            }else {
                showLoginDialog(context, R.mipmap.login_route_list_icon, R.string.login_to_add_route, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // The prompt is dismissed before login opens, so it does not stay on
                        // screen; login starts with goHome set to false.
                        sweetAlertDialog.dismiss();
                        openLogin(context,false);
                    }
                });
            }

        }
    }

    /**
     * Uses the same login gate as openAddRoute with different prompt text. The Activity cast
     * happens only on the logged-in path; the dialog path uses the context as given.
     */
    public void openRouteList(Context context, ArrayList<Integer> placeIds,int routeListType,String title,String subTitle) {
        if (context != null) {
            if (UserSession.getInstance().isLoggedIn()) {
                RouteListActivity.start((Activity) context, placeIds, routeListType, title, subTitle);
            }else {
                showLoginDialog(context, R.mipmap.login_route_list_icon, R.string.login_route_list_content, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        openLogin(context,false);
                    }
                });
            }
        }
    }

    public void openRouteBuy(Activity context, RoutePoint routePoint,int flag) {
        if (context != null) {
            RouteBuyActivity.start(context, routePoint,flag);
        }
    }

    public void openRouteMap(Activity context, ArrayList<PlaceBean> places) {
        if (context != null) {
            RouteMapActivity.startMap(context,places);
        }
    }

    public void openRouteDescList(Activity context, ArrayList<PlaceBean> places,int flag) {
        if (context != null) {
            RouteDescActivity.launchCreate(context, places,flag);
        }
    }

    /**
     * Unlike openRouteDescList, which uses launchCreate, this entry calls launchModify and also
     * passes the existing RouteBean and the isRouteModify value.
     */
    public void openRouteDesc(Activity context, ArrayList<PlaceBean> places, RouteBean routeBean, int isRouteModify) {
        if (context != null) {
            RouteDescActivity.launchModify(context, places,routeBean, isRouteModify);
        }
    }

    /**
     * requestCode is forwarded so the calling activity can match the result it gets back.
     * openRouteMakeBlank starts the same screen with no places, name or request code.
     */
    public void openRouteMake(Activity context,int requestCode,ArrayList<PlaceBean> places,String routeName) {
        if (context != null) {
            RouteMakeActivity.startForResult(context,requestCode,places,routeName);
        }
    }

    public void openRouteMakeBlank(Context context) {
        if (context != null) {
            RouteMakeActivity.start((Activity)context);
        }
    }

    public void openCityRecommend(Context context, String categoryId) {
        if (context != null) {
            CityRecommendActivity.start((Activity)context, categoryId);
        }
    }

    public void openCityDetails(Context context, String cityId) {
        if (context != null) {
            CityDetailsActivity.start((Activity)context, cityId);
        }
    }

    public void openCityNearby(Context context) {
        if (context != null) {
            CityNearbyActivity.start((Activity)context);
        }
    }

    public void openArticleHome(Context context) {
        if (context != null) {
            ArticleHomeActivity.start((Activity)context);
        }
    }

    /**
     * Concatenating with an empty string leaves a String unchanged, except that a null articleId
     * becomes the text "null".
     */
    public void openArticleDetails(Context context, String articleId) {
        if (context != null) {
            ArticleDetailsActivity.start((Activity)context, articleId + "");
        }
    }

    public void openLogin(Context context,boolean goHome) {
        if (context != null) {
            LoginActivity.start((Activity) context,goHome);
        }
    }

    /**
     * Registration and password reset share RegisterActivity: openRegister passes 0 and
     * openResetPassword passes 1.
     */
    public void openRegister(Context context) {
        if (context != null) {
            RegisterActivity.start((Activity)context, 0);
        }
    }

    public void openResetPassword(Context context) {
        if (context != null) {
            RegisterActivity.start((Activity)context, 1);
        }
    }

    /**
     * The instanceof test also rejects null. A non-Activity context is ignored here instead of
     * causing a ClassCastException, unlike most other entries.
     */
    public void openPhotoList(Context context, ArrayList<String> urls, int index) {
        if (context != null && context instanceof  Activity) {
            PhotoActivity.startWithUrls((Activity)context, urls,index);
        }
    }

    public void openPhotoListWithTitles(Context context, ArrayList<String> urls, ArrayList<String> titles, int index) {
        if (context != null && context instanceof  Activity) {
            PhotoActivity.startWithDescriptions((Activity)context, urls, titles, index);
        }
    }

    /**
     * Unlike the two list variants above, this entry casts without an instanceof check.
     */
    public void openPhoto(Context context, String photoUrl) {
        if (context != null) {
            PhotoActivity.start((Activity)context, photoUrl);
        }
    }

    /**
     * openFeedBack passes 0 and openFeedBackHistory passes 1 to the same FeedBackActivity.
     */
    public void openFeedBack(Context context) {
        if (context != null) {
            FeedBackActivity.start((Activity)context,0);
        }
    }

    public void openFeedBackHistory(Context context) {
        if (context != null) {
            FeedBackActivity.start((Activity)context,1);
        }
    }

    /**
     * Hands the plain Context to MyCommentActivity, so no Activity cast is made here.
     */
    public void openMyComments(Context context) {
        if (context != null) {
            MyCommentActivity.start(context);
        }
    }

    public void openMovieSort(Context context,int group,int position) {
        if (context != null) {
            MovieSortActivity.start((Activity)context, group,position);
        }
    }

    public void openSerialMovies(Context context, String movieId) {
        if (context != null) {
            SerialMoviesActivity.start((Activity)context, movieId);
        }
    }

    public void openPeople(Context context, String personId) {
        if (context != null) {
            PeopleActivity.start((Activity)context, personId);
        }
    }

    public void openPeopleInfo(Context context, PeopleDetailModel.Person person,ImageView imageView, String transitionName) {
        if (context != null) {
            PeopleInfoActivity.start((Activity)context, person,imageView, transitionName);
        }
    }

    /**
     * Starts sign-in for a result under requestCode, so the calling activity can match the outcome
     * when it returns.
     */
    public void openSignin(Context context,boolean goHome,int requestCode) {
        if (context != null) {
            SigninActivity.startForResult((Activity)context,goHome,requestCode);
        }
    }

    public void openMovieInfo(Context context, String movieId, String coverUrl,ImageView image) {
        if (context != null) {
            MovieInfoActivity.start((Activity)context, movieId,coverUrl,image);
        }
    }

    public void openPlaceSubject(Context context, String  subjectId) {
        if (context != null) {
            PlaceSubjectActivity.start((Activity)context, subjectId);
        }
    }

    public void openMovieSubject(Context context, String  subjectId) {
        if (context != null) {
            MovieSubjectActivity.start((Activity)context, subjectId);
        }
    }

    /**
     * The context is passed through without a cast, so this entry does not require an Activity.
     */
    public void openAllComments(Context context, String targetId,int commentType,int total) {
        if (context != null) {
            AllCommentActivity.start(context, targetId,commentType,total);
        }
    }

    public void openHome(Context context) {
        if (context != null) {
            HomeActivity.start((Activity)context);
        }
    }

    /**
     * Unlike openHome, which casts and calls start, this uses startWithExit with the plain
     * context.
     */
    public void openHomeCleared(Context context) {
        if (context != null) {
            HomeActivity.startWithExit(context);
        }
    }

    public void openMyRoutes(Activity context) {
        if (context != null) {
            MyRouteActivity.start(context);
        }
    }

    public void openMyRouteEdit(Activity context, ArrayList<RouteBean> routes, int flag) {
        if (context != null) {
            MyRouteEditActivity.start(context, routes, flag);
        }
    }

    /**
     * Hot and latest movies share HotMovieActivity: openHotMovies passes 0 and openLatestMovies
     * passes 1.
     */
    public void openHotMovies(Context context) {
        if (context != null) {
            HotMovieActivity.start((Activity)context, 0);
        }
    }

    public void openLatestMovies(Context context) {
        if (context != null) {
            HotMovieActivity.start((Activity)context, 1);
        }
    }

    /**
     * Always passes the constant 86 to CountryActivity; callers cannot choose another value.
     */
    public void openCountry(Context context) {
        if (context != null) {
            CountryActivity.start((Activity)context, 86);
        }
    }

    public void openWorldMap(Activity context) {
        if (context != null) {
            WorldMapActivity.start(context);
        }
    }

    public void openHotPlaces(Context context) {
        if (context != null) {
            HotPlacesActivity.start((Activity)context);
        }
    }

    public void openHotCity(Context context) {
        if (context != null) {
            HotCityActivity.start((Activity)context);
        }
    }

    public void openNearbyPlaces(Context context) {
        if (context != null) {
            NearbyPlaceActivity.start((Activity)context);
        }
    }

    /**
     * Passes the plain Context, not a cast Activity, along with the tag list.
     */
    public void openPlaceDistributionMap(Context context, String title, String subTitle, ArrayList<AssesSpc> mTags) {
        if (context != null) {
            PlaceDistributionMapActivity.start(context, title,subTitle,mTags);
        }
    }

    /**
     * Here context must be a non-null Activity, because it is cast directly. Only type 1 with a
     * non-null, non-empty movieId opens BigPlaceDetailsActivity. Every other case goes to
     * SubPlaceDetailsActivity, which also receives the type: for example type 1 with movieId "" or
     * null, or type 2 with any movieId.
     */
    public void openPlaceDetails(Context context, String placeId,int type,String movieId,boolean isFromMovie) {
        // movieId is checked for null before equals is called, so a null id takes the else branch
        // instead of throwing.
        if (type==1 && movieId!=null && !movieId.equals("")) {
            BigPlaceDetailsActivity.start((Activity)context,placeId,movieId,isFromMovie);
        }else {
            SubPlaceDetailsActivity.start((Activity)context, placeId,type,movieId);
        }
    }

    public void openNearbyMap(Activity context, LatLng latLng,ArrayList<PlacesEntity> list) {
        if (context != null) {
            NearByMapActivity.start(context,latLng,list);
        }
    }

    public void openPlaceSort(Context context, int group,int position) {
        if (context != null) {
            PlaceSortActivity.start((Activity)context, group,position);
        }
    }

    /**
     * openRouteEditList uses the for-result starter with a place list and a flag, while
     * openRouteEdit uses the plain starter with a whole RouteBean.
     */
    public void openRouteEditList(Context context, ArrayList<PlaceBean> place,int flag) {
        if (context != null) {
            RouteEditActivity.startForResult((Activity)context, place,flag);
        }
    }

    public void openRouteEdit(Context context, RouteBean routeBean) {
        if (context != null) {
            RouteEditActivity.start((Activity)context, routeBean);
        }
    }

    /**
     * No cast is made here; RouteDetailsActivity receives the plain Context.
     */
    public void openRouteDetails(Context context, String routeId, boolean flag) {
        if (context != null) {
            RouteDetailsActivity.start(context, routeId, flag);
        }
    }

    public void openHotRoutes(Activity context) {
        if (context != null) {
            HotRouteActivity.start(context);
        }
    }

    public void openMovieAbout(Context context, MovieAbout movie) {
        if (context != null) {
            MovieAboutActivity.start((Activity)context, movie);
        }
    }

    public void openScenesMap(Context context, String title, ScenesEntity entity) {
        if (context != null) {
            ScenesMapActivity.start((Activity)context, title,entity);
        }
    }

    public void openScenesDetailMap(Context context, String time, String imagePath,String description,LatLng latLng) {
        if (context != null) {
            ScenesDetailMapActivity.start((Activity)context,time,imagePath,description,latLng);
        }
    }

    public void openMoviesMap(Activity context, String title, ArrayList<Plots> plots) {
        if (context != null) {
            MoviesMapActivity.start(context, title, plots);
        }
    }

    /**
     * Static, so it can be called without a Navigator instance. Context must be non-null because
     * getString is called on it. The title and confirm texts are fixed; only the image and the
     * body text vary per caller.
     */
    public static void showLoginDialog(Context context,@DrawableRes int drawableId,@StringRes int stringId, SweetAlertDialog.OnSweetClickListener listener){
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setCustomImage(drawableId);
        dialog.setTitleText(context.getString(R.string.hint_login));
        dialog.setContentText(context.getString(stringId));
        dialog.setConfirmText(context.getString(R.string.go_login));
        // The listener is attached to the confirm button only; touching outside cancels the dialog
        // and leaves the user on the current screen.
        dialog.setConfirmClickListener(listener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
