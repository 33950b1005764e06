/*
 * Gives the app one entry point for server calls and for locally kept copies of screen data. Most
 * methods either build a request object or pass their arguments straight to ApiService, then
 * return its Observable of DataResponse untouched. Subscribing, picking threads and checking
 * response codes are left to the caller. Calls that carry a password first run it through
 * HmacSigner.sign. Paired cache and getCached methods work with string keys built here, so each
 * pair must keep its key text identical. Bought routes go through RouteCache: fetchMyRoutes fills
 * a page keyed by page number and session user id, and fetchMyRoutesFromCache reads that same key
 * back without a loader.
 */
package cc.valtetix.app.data;

import cc.valtetix.app.session.UserSession;
import cc.valtetix.app.common.exception.ApiException;
import cc.valtetix.app.common.util.HmacSigner;
import cc.valtetix.app.common.util.RxUtil;
import cc.valtetix.app.data.local.PreferenceStore;
import cc.valtetix.app.data.local.CacheDatabase;
import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.data.model.Ks3Signature;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.model.UpdateVersion;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.article.ArticleDetailsModel;
import cc.valtetix.app.data.model.article.ArticleListModel;
import cc.valtetix.app.data.model.article.ArticlesBannerModel;
import cc.valtetix.app.data.model.city.CityDetailModel;
import cc.valtetix.app.data.model.city.CityListModel;
import cc.valtetix.app.data.model.city.CityNearByModel;
import cc.valtetix.app.data.model.city.CityPlaceModel;
import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.data.model.city.CurrentLocationModel;
import cc.valtetix.app.data.model.city.HotCityModel;
import cc.valtetix.app.data.model.city.MovieCityModel;
import cc.valtetix.app.data.model.city.MovieModel;
import cc.valtetix.app.data.model.collection.CollectionModel;
import cc.valtetix.app.data.model.collection.FavoriteModel;
import cc.valtetix.app.data.model.comment.CommentListModel;
import cc.valtetix.app.data.model.comment.CommentResponseModel;
import cc.valtetix.app.data.model.comment.CommentsModel;
import cc.valtetix.app.data.model.home.HomeCityModel;
import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.home.HomePageModel;
import cc.valtetix.app.data.model.login.LoginModel;
import cc.valtetix.app.data.model.login.VerifyModel;
import cc.valtetix.app.data.model.movie.HotMovieModel;
import cc.valtetix.app.data.model.movie.MovieListModel;
import cc.valtetix.app.data.model.movie.MovieRouteModel;
import cc.valtetix.app.data.model.movie.MovieSerialModel;
import cc.valtetix.app.data.model.pay.WXPrePayResult;
import cc.valtetix.app.data.model.people.PeopleDetailModel;
import cc.valtetix.app.data.model.place.PlaceDetailModel;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.place.PlaceNearbyModel;
import cc.valtetix.app.data.model.place.PlaceSortModel;
import cc.valtetix.app.data.model.search.PlacesEntity;
import cc.valtetix.app.data.model.route.AreaRouteRmmModel;
import cc.valtetix.app.data.model.route.DirecModel;
import cc.valtetix.app.data.model.route.FavoritePlaceModel;
import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.model.route.RouteCoverModel;
import cc.valtetix.app.data.model.route.RouteMapModel;
import cc.valtetix.app.data.model.route.RouteModifyModel;
import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.data.model.route.RouteRmmModel;
import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.model.search.KeyWordsModel;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchHistory;
import cc.valtetix.app.data.model.search.SearchModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.model.subject.MovieSubjectModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.data.model.user.FeedBackModel;
import cc.valtetix.app.data.model.user.MessageModel;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.model.user.UserInfoModel;
import cc.valtetix.app.data.remote.DataResponse;
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.data.requests.CaptchaRequest;
import cc.valtetix.app.data.requests.ChangePasswordRequest;
import cc.valtetix.app.data.requests.ChangeUserRequest;
import cc.valtetix.app.data.requests.CommentRequest;
import cc.valtetix.app.data.requests.FeedbackRequest;
import cc.valtetix.app.data.requests.LoginRequest;
import cc.valtetix.app.data.requests.RegisterRequest;
import cc.valtetix.app.data.requests.ResetRequest;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.data.requests.VerifyRequest;

import retrofit2.http.Query;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.ProviderHelper;

import java.util.ArrayList;
import java.util.List;

import st.lowlevel.storo.f;

/**
 * Abstracts data retrieval operations so the rest of the app doesn't have
 * to care whether we hit the network or the local cache.
 */
public class DataRepository {

    /**
     * Source of every network Observable in this class; final and set once in the constructor.
     */
    private final ApiService remoteApi;
    private final CacheDatabase cacheProvider;
    private final PreferenceStore dataStore;
    /**
     * RouteCache instance used only by the two bought-route methods; its entries are addressed by
     * a DynamicKeyGroup of page number and session user id.
     */
    private final RouteCache rxCacheProvider;

    /**
     * Stores the four collaborators as given, with no null checks. A null apiService therefore
     * only fails, with a NullPointerException, when a network method is first called.
     */
    public DataRepository(ApiService apiService, PreferenceStore store, CacheDatabase cacheDatabase,
            RouteCache routeCache) {
        remoteApi = apiService;
        dataStore = store;
        cacheProvider = cacheDatabase;
        rxCacheProvider = routeCache;
    }

    /**
     * Coordinates are forwarded as given; there is no range check, so out-of-range values reach
     * the server unchanged.
     */
    public Observable<DataResponse<CurrentLocationModel>> fetchCurrentLocation(double latitude, double longitude) {
        return remoteApi.getCurrentLocation(latitude, longitude);
    }

    public Observable<DataResponse<LoginModel>> login(String phone, String captcha, String password) {
        // The password is replaced by the output of HmacSigner.sign before the request is built,
        // so LoginRequest receives the signed value, not the typed text.
        String sign = HmacSigner.sign(password);
        LoginRequest request = new LoginRequest(phone, captcha, sign);
        return remoteApi.login(request);
    }

    public Observable<DataResponse<String>> register(String phone, String captcha, String password, String confirmation) {
        // Only the password is signed; phone, captcha and confirmation go into RegisterRequest
        // exactly as passed.
        String sign = HmacSigner.sign(password);
        RegisterRequest request = new RegisterRequest(phone, captcha, sign, confirmation);
        return remoteApi.register(request);
    }

    public Observable<DataResponse<VerifyModel>> requestVerifyCode(String phone, String captcha, String mode) {
        // VerifyRequest takes its values in the order captcha, mode, phone, which differs from
        // this method's parameter order. Keep that reordering if either signature changes.
        VerifyRequest request = new VerifyRequest(captcha, mode, phone);
        return remoteApi.verifyRegisterCaptcha(request);
    }

    public Observable<DataResponse<VerifyModel>> checkVerifyCode(String phone, String captcha, String mode) {
        // Builds the same VerifyRequest as requestVerifyCode but sends it to verifyResetCaptcha;
        // the two methods differ only in the endpoint.
        VerifyRequest request = new VerifyRequest(captcha, mode, phone);
        return remoteApi.verifyResetCaptcha(request);
    }

    public Observable<DataResponse<String>> sendCaptcha(String phone, String mode) {
        // Same CaptchaRequest shape as sendResetCaptcha; the only difference is that this one
        // targets requestRegisterCaptcha.
        CaptchaRequest request = new CaptchaRequest(phone, mode);
        return remoteApi.requestRegisterCaptcha(request);
    }

    public Observable<DataResponse<String>> sendResetCaptcha(String phone, String mode) {
        CaptchaRequest request = new CaptchaRequest(phone, mode);
        return remoteApi.requestResetCaptcha(request);
    }

    public Observable<DataResponse<String>> resetPassword(String phone, String captcha, String password, String confirmation) {
        // As with register, only the new password is signed; the confirmation is placed in
        // ResetRequest as given.
        String sign = HmacSigner.sign(password);
        ResetRequest request = new ResetRequest(phone, captcha, sign, confirmation);
        return remoteApi.resetPassword(request);
    }

    public Observable<DataResponse<User>> changePassword(String oldPass, String newPass) {
        // Old and new passwords are signed separately and passed to ChangePasswordRequest in that
        // order, old first. Swapping them would send the new value as the old one.
        String oldSign = HmacSigner.sign(oldPass);
        String newSign = HmacSigner.sign(newPass);
        return remoteApi.changePassword(new ChangePasswordRequest(oldSign, newSign));
    }

    public Observable<DataResponse<PlaceNearbyModel>> fetchPlaceNearby(double latitude
            , double longitude, int page, int pageSize) {
        // The plain nearby lookup uses getAssistedNearbyPlaces, while the keyword variant below
        // uses getNearbyPlaces, so the two calls hit different endpoints.
        return remoteApi.getAssistedNearbyPlaces(latitude, longitude, page, pageSize);
    }

    public Observable<DataResponse<PlaceNearbyModel>> fetchPlaceNearbyByKeyword(
            double latitude, double longitude, int page, int pageSize, String keyword) {
        return remoteApi.getNearbyPlaces(latitude, longitude, page, pageSize, keyword);
    }

    public Observable<DataResponse<UpdateVersion>> fetchUpdateVersion() {
        return remoteApi.getAppVersion();
    }

    /**
     * All four strings are forwarded unchanged. The md5 value is taken as supplied, and no hashing
     * happens here.
     */
    public Observable<DataResponse<Ks3Signature>> fetchUploadSignature(
            String publicKey, String contentType, String md5, String originUrl) {

        return remoteApi.getKs3Signature(publicKey, contentType, md5, originUrl);

    }

    public Observable<DataResponse<String>> updateRoute(String userRouteId) {
        return remoteApi.deleteComment(userRouteId);
    }

    public Observable<DataResponse<RouteCoverModel>> fetchRouteCoverById(String routeId) {
        return remoteApi.getCustomRouteCover(routeId);
    }

    public Observable<DataResponse<RouteModifyModel>> fetchRouteModify(String routeId) {
        return remoteApi.getCustomRoute(routeId);
    }

    /**
     * The int user id is turned into text, for example 42 becomes "42", and the second argument is
     * always the literal "30".
     */
    public Observable<DataResponse<MyRouteModel>> fetchMyRouteList(int userId) {
        return remoteApi.getCustomRoutes(String.valueOf(userId), "30");

    }

    /**
     * The page number is sent as text and the second argument is fixed at "30", so callers only
     * choose the page.
     */
    public Observable<DataResponse<HotRouteModel>> fetchHotRoutes(int page) {
        return remoteApi.getHotRoutes(String.valueOf(page), "30");
    }

    public Observable<DataResponse<ArrayList<PlacesEntity>>> fetchPlacesList(int page
            , int pageSize) {
        return remoteApi.getHotPlaces(page, pageSize);
    }

    /**
     * fetchPlaceInfo, fetchPlaceById and fetchSortedPlaces all take one place id but call three
     * different endpoints: getPlaceAssed, getPlace and getPlaceAss.
     */
    public Observable<DataResponse<PlaceDetailModel>> fetchPlaceInfo(String placeId) {
        return remoteApi.getPlaceAssed(placeId);
    }

    public Observable<DataResponse<PlaceDetailModel>> fetchPlaceById(String placeId) {
        return remoteApi.getPlace(placeId);
    }

    public Observable<DataResponse<PlaceSortModel>> fetchSortedPlaces(String placeId) {
        return remoteApi.getPlaceAss(placeId);
    }

    /**
     * Both ids are forwarded in the order userRouteId, routeId, with no local lookup first.
     */
    public Observable<DataResponse<RoutePlacesModel>> fetchRouteBigPlaces(
            String userRouteId, String routeId) {
        return remoteApi.getRoutePlaceAssed(userRouteId, routeId);
    }

    public Observable<DataResponse<RoutePlacesModel>> fetchRoutePlaceList(
            String userRouteId, String areaRouteId) {
        return remoteApi.getUserRoutePlace(userRouteId, areaRouteId);
    }

    public Observable<DataResponse<RoutePlacesModel>> fetchRoutePlaces(String placeId
            , String areaRouteId) {
        return remoteApi.getRoutePlace(placeId, areaRouteId);
    }

    public Observable<DataResponse<DirecModel>> fetchDirecByRoute(String userRouteId) {
        return remoteApi.getCustomRouteDirections(userRouteId);
    }

    public Observable<DataResponse<RouteMapModel>> fetchFavoriteByPlace(String userRouteId) {
        return remoteApi.getCustomRouteMap(userRouteId);
    }

    public Observable<DataResponse<DirecModel>> fetchDirections(String areaRouteId) {
        return remoteApi.getRouteDirections(areaRouteId);
    }

    public Observable<DataResponse<CommentListModel>> fetchCommentListPage(int pageNumber
            , int pageSize) {
        return remoteApi.getPlaceComments(pageNumber, pageSize);
    }

    /**
     * The list goes to the server as is; an empty list is sent without a local short-circuit.
     */
    public Observable<DataResponse<String>> removePlaceIds(List<Integer> userRouteIds) {
        return remoteApi.deleteCustomRoutes(userRouteIds);
    }

    /**
     * Overloads the int-only fetchComments further down. Java picks between them by parameter
     * types, so this one needs two String ids plus an int page.
     */
    public Observable<DataResponse<CommentsModel>> fetchComments(String userRouteId
            , String routeId, int pageNumber) {
        return remoteApi.getCommentList(userRouteId, routeId, pageNumber);
    }

    /**
     * The caller builds the whole FeedbackRequest; this method adds nothing to it.
     */
    public Observable<DataResponse<List<FeedBackModel>>> sendFeedback(FeedbackRequest request) {
        return remoteApi.submitFeedback(request);
    }

    public Observable<DataResponse<SplishModel>> fetchSplash() {
        return remoteApi.getSplashData();
    }

    public Observable<DataResponse<HomeMovieModel>> fetchHomeMovie() {
        return remoteApi.getMovieHome();
    }

    public Observable<DataResponse<HomeLocationModel>> fetchHomeLocation() {
        return remoteApi.getLocationHome();
    }

    /**
     * All five filter values are forwarded in this order, so callers must pass them in the
     * positions getMovies expects.
     */
    public Observable<DataResponse<MovieListModel>> fetchMovieList(
            String rankType, String timeRange, String mode, String typeId, int page) {
        return remoteApi.getMovies(rankType, timeRange, mode, typeId, page);
    }

    /**
     * The list of area route ids is sent with the user route id unchanged.
     */
    public Observable<DataResponse<String>> updateRouteSpots(
            String userRouteId, List<Integer> areaRouteIds) {
        return remoteApi.addPlacesToRoute(userRouteId, areaRouteIds);
    }

    public Observable<DataResponse<HotMovieModel>> fetchHotMovies(int page, int pageSize) {
        return remoteApi.getHotMovies(page, pageSize);
    }

    public Observable<DataResponse<UserInfoModel>> fetchUserInfo() {
        return remoteApi.getUserInfo();
    }

    public Observable<DataResponse<PlaceSubjectModel>> fetchPlaceSubject(String userRouteId) {
        return remoteApi.getPlaceSubject(userRouteId);
    }

    public Observable<DataResponse<CollectionModel>> fetchCollectionItems(int page, int pageSzie) {
        return remoteApi.getFavoriteMovies(page, pageSzie);
    }

    public Observable<DataResponse<PastSubjectModel>> fetchPastSubject() {
        return remoteApi.getPastMovieSubjects();
    }

    public Observable<DataResponse<AreaRouteRmmModel>> fetchAreaRoutes(String routeId, String areaRouteId) {
        return remoteApi.getAreaMovieRoutes(routeId, areaRouteId);
    }

    public Observable<DataResponse<PastPlaceSubJectModel>> fetchPastPlaceSubject() {
        return remoteApi.getPastPlaceSubjects();
    }

    /**
     * The varargs array goes straight to remoteApi.addFavorite; calling with no arguments sends an
     * empty array.
     */
    public Observable<DataResponse<String>> removeItems(String... userRouteId) {
        return remoteApi.addFavorite(userRouteId);
    }

    /**
     * Page and size arrive as strings and are passed through without any parsing or checks.
     */
    public Observable<DataResponse<FavoritePlaceModel>> fetchFavoritePlaces(
            @Query("page") String page, @Query("size") String size) {
        return remoteApi.getFavoritePlaceList(page, size);
    }

    /**
     * The key is built as prefix, then "$k$k$k", then areaRouteId, then "$g$g$g", then routeId.
     * For example, areaRouteId "12" and routeId "7" give "RouteBigPlaceData$k$k$k12$g$g$g7".
     * Swapping the two ids produces a different key.
     */
    public void cacheBigRoutePlaces(RoutePlacesModel model, String areaRouteId, String routeId) {
        // The key and model are handed to f.b and a() is called on the result. Nothing is
        // returned, so the caller gets no signal back from this step.
        f.b("RouteBigPlaceData$k$k$k" + areaRouteId
                + "$g$g$g" + routeId, model).a();
    }

    /**
     * Must build the exact same key text as cacheBigRoutePlaces, in the same argument order, or it
     * will look under a different key. RoutePlacesModel.class is passed with the key, and whatever
     * f.a(...).a() yields is returned.
     */
    public RoutePlacesModel getCachedBigRoutePlaces(String areaRouteId, String routeId) {
        return f.a("RouteBigPlaceData$k$k$k" + areaRouteId + "$g$g$g"
                + routeId, RoutePlacesModel.class).a();

    }

    /**
     * Uses the prefix "RoutePlaceData" instead of "RouteBigPlaceData", so the same ids give a
     * separate key. For example, ids "12" and "7" give "RoutePlaceData$k$k$k12$g$g$g7", which does
     * not clash with the big-place entry.
     */
    public void cacheRoutePlaces(RoutePlacesModel model, String areaRouteId, String routeId) {
        f.b("RoutePlaceData$k$k$k" + areaRouteId + "$g$g$g"
                + routeId, model).a();
    }

    /**
     * Reads back the key written by cacheRoutePlaces; the prefix and separators must match that
     * method character for character.
     */
    public RoutePlacesModel getCachedRoutePlaces(String areaRouteId, String routeId) {
        return f.a("RoutePlaceData$k$k$k" + areaRouteId + "$g$g$g"
                + routeId, RoutePlacesModel.class).a();
    }

    /**
     * The key is the prefix plus the id. Java string concatenation turns a null id into the text
     * "null", so every null-id call shares the key "CacheRouteMap$k$k$knull".
     */
    public void cacheRouteMap(RouteMapModel model, String userRouteId) {
        f.b("CacheRouteMap$k$k$k" + userRouteId,
                model).a();
    }

    /**
     * Pairs with cacheRouteMap and builds the same "CacheRouteMap$k$k$k" key, typed as
     * RouteMapModel.
     */
    public RouteMapModel getCachedRouteMap(String userRouteId) {
        return f.a("CacheRouteMap$k$k$k" + userRouteId,
                RouteMapModel.class).a();
    }

    /**
     * Same single-id key scheme as the route map, under its own "CacheRouteCover" prefix, so cover
     * and map entries for one id stay apart.
     */
    public void cacheRouteCover(RouteCoverModel model, String userRouteId) {
        f.b("CacheRouteCover$k$k$k" + userRouteId,
                model).a();
    }

    public RouteCoverModel getCachedRouteCover(String userRouteId) {
        return f.a("CacheRouteCover$k$k$k" + userRouteId,
                RouteCoverModel.class).a();
    }

    /**
     * Directions use the "CacheRouteDirec" prefix; getCachedRouteDirec below must keep the same
     * text.
     */
    public void cacheRouteDirec(DirecModel model, String userRouteId) {
        f.b("CacheRouteDirec$k$k$k" + userRouteId,
                model).a();
    }

    public DirecModel getCachedRouteDirec(String userRouteId) {
        return f.a("CacheRouteDirec$k$k$k" + userRouteId,
                DirecModel.class).a();
    }

    /**
     * Uses the fixed key "homeCityRoute" with no id or user in it, so there is only ever one entry
     * and each call replaces the same key.
     */
    public void cacheHomeCityRoute(RouteRmmModel model) {
        f.b("homeCityRoute", model).a();
    }

    public RouteRmmModel getCachedHomeCityRoute() {
        return f.a("homeCityRoute", RouteRmmModel.class).a();
    }

    /**
     * Reads the "homeMovie" key that cacheHomeMovie below writes to.
     */
    public HomeMovieModel getCachedHomeMovie() {
        return f.a("homeMovie", HomeMovieModel.class).a();
    }

    public void cacheHomeMovie(HomeMovieModel body) {
        f.b("homeMovie", body).a();
    }

    /**
     * The "homeUser" key holds no user id, so the same key is used whichever user is signed in.
     */
    public void cacheHomeUser(UserInfoModel body) {
        f.b("homeUser", body).a();
    }

    public UserInfoModel getCachedHomeUser() {
        return f.a("homeUser", UserInfoModel.class).a();
    }

    /**
     * getCachedMovieSubject and cacheMovieSubject share the fixed key "movieSubject", typed as
     * PastSubjectModel.
     */
    public PastSubjectModel getCachedMovieSubject() {
        return f.a("movieSubject", PastSubjectModel.class).a();
    }

    public void cacheMovieSubject(PastSubjectModel body) {
        f.b("movieSubject", body).a();
    }

    /**
     * The "locationSubject" pair holds a PastPlaceSubJectModel under one fixed key.
     */
    public PastPlaceSubJectModel getCachedLocationSubject() {
        return f.a("locationSubject", PastPlaceSubJectModel.class).a();
    }

    public void cacheLocationSubject(PastPlaceSubJectModel body) {
        f.b("locationSubject", body).a();
    }

    /**
     * The whole SearchHistory is stored as one object under "searchHistory". Changing one entry
     * means reading it here, changing it, and passing the whole object back to cacheSearchHistory.
     */
    public SearchHistory getCachedSearchHistory() {

        return f.a("searchHistory", SearchHistory.class).a();
    }

    public void cacheSearchHistory(SearchHistory body) {
        f.b("searchHistory", body).a();
    }

    /**
     * Writes the "homeArticle" key, which getCachedHomeArticle reads, even though the two method
     * names differ.
     */
    public void cacheArticleList(ArticleListModel body) {

        f.b("homeArticle", body).a();
    }

    public ArticleListModel getCachedHomeArticle() {
        return f.a("homeArticle", ArticleListModel.class).a();
    }

    /**
     * The key text is "locationHome", the reverse of the method name's word order;
     * getCachedHomeLocation uses the same text.
     */
    public void cacheHomeLocation(HomeLocationModel body) {
        f.b("locationHome", body).a();
    }

    public HomeLocationModel getCachedHomeLocation() {
        return f.a("locationHome", HomeLocationModel.class).a();
    }

    /**
     * cacheHomeCity and getCachedHomeCity share the fixed key "homeCity".
     */
    public void cacheHomeCity(HomeCityModel body) {
        f.b("homeCity", body).a();
    }

    public HomeCityModel getCachedHomeCity() {
        return f.a("homeCity", HomeCityModel.class).a();
    }

    /**
     * Writes "homePage"; the matching reader is getCachedHomePage, further down past the splash
     * pair.
     */
    public void cacheHomePage(HomePageModel body) {
        f.b("homePage", body).a();
    }

    /**
     * The splash pair uses the key text "splishModel" on both sides, so the text must not be
     * changed in only one of them.
     */
    public SplishModel getCachedSplash() {

        return f.a("splishModel", SplishModel.class).a();
    }

    public void cacheSplash(SplishModel body) {
        f.b("splishModel", body).a();
    }

    public HomePageModel getCachedHomePage() {
        return f.a("homePage", HomePageModel.class).a();
    }

    public Observable<DataResponse<String>> removeRouteById(String id) {
        return remoteApi.deleteFavorite(id);
    }

    /**
     * Loads one page of bought routes from the server and, if the response code is 0, stores its
     * data in RouteCache before emitting it. Any other code ends the stream with an ApiException
     * carrying the server's message and code.
     */
    public Observable<MyRouteModel> fetchMyRoutes(int userId, boolean useCache, int pageNumber) {
        // Copied into a final local so the anonymous Function below can read it.
        final int page = pageNumber;
        // The page number is sent as text and the second argument is fixed at "30".
        return remoteApi.getBoughtRoutes(String.valueOf(page), "30")
                .flatMap(new Function<DataResponse<MyRouteModel>,
                        ObservableSource<MyRouteModel>>() {
                    @Override
                    public ObservableSource<MyRouteModel> apply(
                            @NonNull DataResponse<MyRouteModel> apiResponse) throws Exception {
                        // Only code 0 counts as success. Throwing inside flatMap's apply makes
                        // RxJava deliver the ApiException as the stream's error instead of a
                        // value.
                        if (apiResponse.getCode() != 0) {
                            throw new ApiException(apiResponse.getMsg(),
                                    apiResponse.getCode());
                        }
                        // The cache key is the page number plus the user id from UserSession, not
                        // the userId argument. For example, page 2 for session user 42 is stored
                        // under group (2, 42). EvictDynamicKeyGroup(true) clears that group before
                        // the fresh data is stored. In RxJava 2, if getData() is null,
                        // Observable.just throws a NullPointerException here and the stream
                        // errors.
                        return rxCacheProvider.cacheRoutes(Observable.just(
                                apiResponse.getData()),
                                new DynamicKeyGroup(page, UserSession.getInstance().getUserId()),
                                new EvictDynamicKeyGroup(true)
                        );
                    }
                });
    }

    /**
     * Reads the page that fetchMyRoutes stored, using the same DynamicKeyGroup of page and session
     * user id. ProviderHelper.withoutLoader() means nothing is fetched when the entry is missing.
     * EvictDynamicKeyGroup(false) leaves the stored page in place.
     */
    public Observable<MyRouteModel> fetchMyRoutesFromCache(int userId, boolean useCache, int pageNumber) {
        final int page = pageNumber;
        return rxCacheProvider.cacheRoutes(ProviderHelper.withoutLoader(),
                new DynamicKeyGroup(page, UserSession.getInstance().getUserId()),
                new EvictDynamicKeyGroup(false));
    }

    public Observable<DataResponse<MessageModel>> fetchMessages(int page, int pageSize) {
        return remoteApi.getMessages(page, pageSize);
    }

    /**
     * buyRoute and createWxPrepay take the same BuyRouteRequest but call createOrder and
     * createWxOrder respectively. Only the latter returns a WXPrePayResult.
     */
    public Observable<DataResponse<String>> buyRoute(BuyRouteRequest request) {
        return remoteApi.createOrder(request);
    }

    public Observable<DataResponse<WXPrePayResult>> createWxPrepay(BuyRouteRequest request) {
        return remoteApi.createWxOrder(request);
    }


    /**
     * Nickname and icon always travel together in one ChangeUserRequest. The response payload type
     * is Object, so callers get no typed result.
     */
    public Observable<DataResponse<Object>> changeUserInfo(String nickName, String userIcon) {
        ChangeUserRequest request = new ChangeUserRequest(nickName, userIcon);
        return remoteApi.updateUser(request);

    }


    public Observable<DataResponse<String>> logout(String userRouteId) {
        return remoteApi.likeArticle(userRouteId);
    }

    public Observable<DataResponse<PeopleDetailModel>> fetchPeopleDetail(String userRouteId) {
        return remoteApi.getPeopleDetail(userRouteId);
    }

    public Observable<DataResponse<CollectionModel>> fetchCollectionsByType(int page, int pageSize) {
        return remoteApi.getFavoritePersons(page, pageSize);
    }

    public Observable<DataResponse<CommentListModel>> fetchCommentPage(int pageNumber, int pageSize) {
        return remoteApi.getArticleComments(pageNumber, pageSize);
    }

    /**
     * The four postComment methods each build CommentRequest with content first and commentId
     * second, and pass commentType alongside it. They differ only in which ApiService endpoint
     * they call.
     */
    public Observable<DataResponse<CommentResponseModel>> postComment(
            String commentType, String commentId, String content) {
        return remoteApi.postPersonComment(commentType, new CommentRequest(content, commentId));
    }

    public Observable<DataResponse<CommentResponseModel>> postCommentToRoute(
            String commentType, String commentId, String content) {
        return remoteApi.postMovieComment(commentType, new CommentRequest(content, commentId));
    }

    public Observable<DataResponse<CommentResponseModel>> postCommentToMovie(
            String commentType, String commentId, String content) {
        return remoteApi.postArticleComment(commentType, new CommentRequest(content, commentId));
    }

    public Observable<DataResponse<CommentResponseModel>> postCommentToPlace(
            String commentType, String commentId, String content) {
        return remoteApi.postPlaceComment(commentType, new CommentRequest(content, commentId));
    }

    /**
     * Both ids are forwarded to getPlaceMovieDetail in the order given.
     */
    public Observable<DataResponse<PlaceDetailModel>> fetchPlaceDetail(String placeIId, String commentId) {
        return remoteApi.getPlaceMovieDetail(placeIId, commentId);
    }

    /**
     * Unlike fetchRouteCoverById, this composes RxUtil.handleResponse() onto the call, and the
     * return type shows it emits RouteCoverModel rather than the DataResponse wrapper. The
     * unchecked inspection is silenced because the transformer's generic types are not checked at
     * compile time.
     */
    public Observable<RouteCoverModel> fetchRouteCoverRx(String routeId) {
        //noinspection unchecked
        return remoteApi.getRouteCover(routeId).compose(RxUtil.handleResponse());
    }

    public Observable<DataResponse<CollectionModel>> fetchCollections(int page, int pageSize) {
        return remoteApi.getFavoriteAreas(page, pageSize);
    }

    public Observable<DataResponse<MovieSerialModel>> fetchMovieSerial(
            String commentId, int pageNumber, int pageSize) {
        return remoteApi.getMovieSeries(commentId, pageNumber, pageSize);
    }

    public Observable<DataResponse<CollectionModel>> fetchCollectionsTotal(int page, int pageSize) {
        return remoteApi.getFavoriteArticles(page, pageSize);
    }

    public Observable<DataResponse<HotCityModel>> fetchHotCities(int pageNumber, int pageSize) {
        return remoteApi.getHotCities(pageNumber, pageSize);
    }

    /**
     * Overload of fetchComments that takes only a page and size; it calls getComments rather than
     * getCommentList.
     */
    public Observable<DataResponse<CommentListModel>> fetchComments(int page, int pageSize) {
        return remoteApi.getComments(page, pageSize);
    }

    public Observable<DataResponse<ArticleListModel>> fetchArticles(int page, int pageSize) {
        return remoteApi.getArticles(page, pageSize);
    }

    public Observable<DataResponse<ArticlesBannerModel>> fetchArticlesBanner() {
        return remoteApi.getArticleHome();
    }

    /**
     * createRoute and modifyRoute forward caller-built request objects unchanged; the String
     * payload is returned as the server sends it.
     */
    public Observable<DataResponse<String>> createRoute(RouteCreateRequest request) {
        return remoteApi.createRoute(request);
    }

    public Observable<DataResponse<String>> modifyRoute(RouteModifyRequest request) {
        return remoteApi.modifyRoute(request);
    }

    public Observable<DataResponse<MovieRouteModel>> fetchMovieRoute(
            String userId, int page, int pageSize) {
        return remoteApi.getAreaRoutes(userId, page, pageSize);
    }

    public Observable<DataResponse<ArticleDetailsModel>> fetchArticleDetails(String userRouteId) {
        return remoteApi.getArticleDetail(userRouteId);
    }

    public Observable<DataResponse<CollectionModel>> fetchFavorites(int pageNumber, int pageSize) {
        return remoteApi.getFavoritePlaces(pageNumber, pageSize);
    }

    public Observable<DataResponse<HomeCityModel>> fetchHomeCity() {
        return remoteApi.getAreaHome();
    }

    public Observable<DataResponse<HomePageModel>> fetchHomePage() {
        return remoteApi.getHomeData();
    }

    public Observable<DataResponse<MovieSubjectModel>> fetchMovieSubject(String movieId) {
        return remoteApi.getMovieSubject(movieId);
    }

    public Observable<DataResponse<RouteRmmModel>> fetchRouteRmm() {
        return remoteApi.getRouteRmm();
    }

    public Observable<DataResponse<MovieCityModel>> fetchMovieCity(
            String areaId, int page, int pageSize) {
        return remoteApi.getAreaMovies(areaId, page, pageSize);
    }

    public Observable<DataResponse<HotMovieModel>> fetchMovieRanking(int page, int pageSize) {
        return remoteApi.getLatestMovies(page, pageSize);
    }

    /**
     * Every search method sends the page number and an int 30 as the last argument, so callers
     * choose only the key and the page.
     */
    public Observable<DataResponse<SearchAreaModel>> searchArea(String key, int page) {
        return remoteApi.searchAreas(key, page, 30);
    }

    public Observable<DataResponse<SearchArticleModel>> searchArticle(String key, int page) {
        return remoteApi.searchArticles(key, page, 30);
    }

    public Observable<DataResponse<SearchMovieModel>> searchMovie(String key, int page) {
        return remoteApi.searchMovies(key, page, 30);
    }

    public Observable<DataResponse<SearchPersonModel>> searchPerson(String key, int page) {
        return remoteApi.searchPersons(key, page, 30);
    }

    public Observable<DataResponse<SearchPlacesModel>> searchPlaces(String key, int page) {
        return remoteApi.searchPlaceResults(key, page, 30);
    }

    public Observable<DataResponse<SearchRouteModel>> searchRoute(String key, int page) {
        return remoteApi.searchRoutes(key, page, 30);
    }

    public Observable<DataResponse<SearchModel>> searchAll(String key, int page) {
        return remoteApi.search(key, page, 30);
    }

    public Observable<DataResponse<KeyWordsModel>> fetchKeyWords() {
        return remoteApi.getKeywords();
    }

    public Observable<DataResponse<CityDetailModel>> fetchCityDetail(String userRouteId) {
        return remoteApi.getCityDetail(userRouteId);
    }

    public Observable<DataResponse<CityListModel>> fetchCityList(String areaId, int page, int pageSize) {
        return remoteApi.getCityList(areaId, page, pageSize);
    }

    public Observable<DataResponse<FavoriteModel>> fetchFavoriteByRoute(String articleId) {
        return remoteApi.addAreaFavorite(articleId);
    }

    public Observable<DataResponse<FavoriteModel>> fetchFavoriteByUser(String userRouteId) {
        return remoteApi.addArticleFavorite(userRouteId);
    }

    public Observable<DataResponse<FavoriteModel>> fetchFavoriteByCity(String userRouteId) {
        return remoteApi.addPersonFavorite(userRouteId);
    }

    public Observable<DataResponse<FavoriteModel>> fetchFavoriteByMovie(String userRouteId) {
        return remoteApi.addPlaceFavorite(userRouteId);
    }

    public Observable<DataResponse<FavoriteModel>> fetchFavoriteFromRoute(String userRouteId) {
        return remoteApi.addMovieFavorite(userRouteId);
    }

    public Observable<DataResponse<RouteMapModel>> fetchRouteMap(String routeId) {
        return remoteApi.getRouteMap(routeId);
    }

    /**
     * The ArrayList of ids is forwarded as is; an empty list is still sent to getPlaceDirectory.
     */
    public Observable<DataResponse<PlaceListModel>> fetchPlaceList(ArrayList<Integer> place_ids) {
        return remoteApi.getPlaceDirectory(place_ids);
    }

    /**
     * fetchMovieInfo and fetchMovieDetail both return MovieModel but call getMovie and
     * getMovieDetail respectively.
     */
    public Observable<DataResponse<MovieModel>> fetchMovieInfo(String movieId) {
        return remoteApi.getMovie(movieId);
    }

    public Observable<DataResponse<MovieModel>> fetchMovieDetail(String movieId) {
        return remoteApi.getMovieDetail(movieId);
    }

    public Observable<DataResponse<CityPlaceModel>> fetchAreaPlaces(String userId) {
        return remoteApi.getAreaPlaces(userId);
    }

    /**
     * Both route ids and the page are forwarded, and the last argument is fixed at 30.
     */
    public Observable<DataResponse<PlaceSortModel>> fetchPlaceSort(
            String userRouteId, String areaRouteId, int page) {
        return remoteApi.getPlaces(userRouteId, areaRouteId, page, 30);
    }

    public Observable<DataResponse<CommentListModel>> fetchCommentThread(
            int pageNumber, int pageSize) {
        return remoteApi.getMovieComments(pageNumber, pageSize);
    }

    public Observable<DataResponse<String>> deletePlaces(List<Integer> ints) {
        return remoteApi.addPlaceFavorites(ints);
    }

    /**
     * The page number stays an int here, while fetchCityNearBy below takes its page as a String.
     */
    public Observable<DataResponse<CityRmmModel>> fetchCityRmm(String userRouteId, int pageNumber) {
        return remoteApi.getCityRouteCategory(userRouteId, pageNumber);
    }

    /**
     * All four values, including the page, are strings passed through without parsing.
     */
    public Observable<DataResponse<CityNearByModel>> fetchCityNearBy(
            String userRouteId, String areaRouteId, String placeRouteId, String pageNumber) {

        return remoteApi.getNearbyCities(userRouteId, areaRouteId, placeRouteId, pageNumber);
    }

    /**
     * Unlike the search methods above, this converts the page to text, for example 3 becomes "3",
     * and sends "30" as a String to searchPlaces.
     */
    public Observable<DataResponse<SearchPlaceModel>> searchPlace(String name, int page) {
        return remoteApi.searchPlaces(name, String.valueOf(page), "30");
    }

    public Observable<DataResponse<MovieModel>> fetchMovieInCity(String userId, String routeId) {
        return remoteApi.getMovieInArea(userId, routeId);

    }

    public Observable<DataResponse<AreaRouteRmmModel>> fetchAreaRouteRmm(String userRouteId) {
        return remoteApi.getMovieRoutes(userRouteId);
    }

    /**
     * Page and size are forwarded unchanged to getPersonComments, one of several comment-list
     * calls that differ only by endpoint.
     */
    public Observable<DataResponse<CommentListModel>> fetchCommentList(int page, int pageSize) {
        return remoteApi.getPersonComments(page, pageSize);
    }
}
