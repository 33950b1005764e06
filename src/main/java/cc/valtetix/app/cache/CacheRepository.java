/*
 * Gives the app's screens one place to fetch and store data. Most methods pass their arguments
 * straight to ApiService and return its Observable unchanged, so callers check each DataResponse
 * code themselves. A second group saves and reads single objects through Storo under fixed string
 * keys, and each save method has a getCached partner that must build the same key text. Network
 * results are never saved on their own: a caller that wants offline data calls the matching save
 * method after a successful response. Route lists are the exception: getMyRoutes stores each
 * fetched page in the RxCache-backed RouteCache, grouped by user id, and getCachedMyRoutes reads
 * it back without touching the network.
 */
package cc.valtetix.app.cache;

import cc.valtetix.app.util.HmacSigner;
import cc.valtetix.app.util.RxTransformers;
import cc.valtetix.app.common.exception.ErrorInfoException;
import cc.valtetix.app.data.model.Ks3Signature;
import cc.valtetix.app.data.model.SplishModel;
import cc.valtetix.app.data.model.UpdateVersion;
import cc.valtetix.app.data.model.User;
import cc.valtetix.app.data.model.UserRealAuth;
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
import cc.valtetix.app.data.remote.ApiService;
import cc.valtetix.app.data.remote.DataResponse;
import cc.valtetix.app.data.requests.BuyRouteRequest;
import cc.valtetix.app.data.requests.CaptchaRequest;
import cc.valtetix.app.data.requests.ChangePasswordRequest;
import cc.valtetix.app.data.requests.ChangeUserRequest;
import cc.valtetix.app.data.requests.CommentRequest;
import cc.valtetix.app.data.requests.FeedbackRequest;
import cc.valtetix.app.data.requests.LoginRequest;
import cc.valtetix.app.data.requests.LogoutRequest;
import cc.valtetix.app.data.requests.RegisterRequest;
import cc.valtetix.app.data.requests.ResetRequest;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.data.requests.VerifyRequest;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.data.route.RouteCache;
import cc.valtetix.app.data.local.PreferenceStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.ProviderHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Query;

import st.lowlevel.storo.Storo;

/**
 * Holds no cached data in its own fields. Every stored entry lives in Storo's static store or in
 * the injected RouteCache, so separate instances read and write the same Storo entries.
 */
public class CacheRepository {
    /**
     * Network gateway; apart from getMyRoutes and getRouteCover, every Observable it returns is
     * handed back without mapping or error handling.
     */
    private final ApiService apiService;
    private final PreferenceStore localStore;
    /**
     * RxCache provider for bought-route pages; only getMyRoutes and getCachedMyRoutes use it.
     */
    private final RouteCache cacheProviders;

    /**
     * Stores the collaborators without null checks, so a null apiService or cacheProviders only
     * fails, with a NullPointerException, when a method that uses it is called.
     */
    public CacheRepository(ApiService apiService, PreferenceStore localStore, RouteCache cacheProviders) {
        this.apiService = apiService;
        this.localStore = localStore;
        this.cacheProviders = cacheProviders;
    }

    /**
     * Page number and size pass through as given; no offset or default is applied here, so the
     * numbering base is whatever the endpoint expects.
     */
    public Observable<DataResponse<CityPlaceModel>> getCityPlaces(String cityId, int pageNum, int pageSize) {
        return apiService.getCityPlaces(cityId, pageNum, pageSize);
    }

    /**
     * pageSize is a String here, unlike most paged calls, and it is forwarded unchanged along with
     * an unchecked distance.
     */
    public Observable<DataResponse<PlaceNearbyModel>> getNearbyPlaces(double latitude, double longitude, int distance, int pageNum, String pageSize) {
        return apiService.getNearbyPlaces(latitude, longitude, distance, pageNum, pageSize);
    }

    /**
     * Overwrites the single "searchHistory" entry synchronously through execute().
     * getCachedSearchHistory reads the same key, so changing the text in one place only breaks the
     * pair.
     */
    public void saveSearchHistory(SearchHistory searchHistory) {
        Storo.put("searchHistory", searchHistory).execute();
    }

    public Observable<DataResponse<MovieRouteModel>> getAreaRoutes(String areaId, int pageNum, int pageSize) {
        return apiService.getAreaRoutes(areaId, pageNum, pageSize);
    }

    public Observable<DataResponse<PlaceNearbyModel>> getNearbyPlacesWithSize(String placeId, int distance, int pageNum, String pageSize) {
        return apiService.getNearbyPlacesWithSize(placeId, distance, pageNum, pageSize);
    }

    /**
     * Stores under "splishModel", the key getCachedSplish reads; getSplish is the network source
     * of the same model.
     */
    public void saveSplish(SplishModel splishModel) {
        Storo.put("splishModel", splishModel).execute();
    }

    public Observable<DataResponse<CommentListModel>> getArticleComments(int pageNum, int pageSize) {
        return apiService.getArticleComments(pageNum, pageSize);
    }

    public Observable<DataResponse<PastPlaceSubJectModel>> getPastPlaceSubjects() {
        return apiService.getPastPlaceSubjects();
    }

    /**
     * Uses key "homeUser", which getCachedHomeUser reads back; each call replaces the previous
     * object.
     */
    public void saveHomeUser(UserInfoModel userInfoModel) {
        Storo.put("homeUser", userInfoModel).execute();
    }

    public Observable<DataResponse<ArticleDetailsModel>> getArticleDetails(String key) {
        return apiService.getArticleDetail(key);
    }

    public Observable<DataResponse<PastSubjectModel>> getPastSubjects() {
        return apiService.getPastSubjects();
    }

    /**
     * Every search method in this class fixes the page size at 30, so callers only choose the
     * keyword and the page number.
     */
    public Observable<DataResponse<SearchModel>> searchAll(String key, int pageNum) {
        return apiService.search(key, pageNum, 30);
    }

    public Observable<DataResponse<ArticleListModel>> getArticleList(int pageNum, int pageSize) {
        return apiService.getArticles(pageNum, pageSize);
    }

    public Observable<DataResponse<PeopleDetailModel>> getPeopleDetail(String key) {
        return apiService.getPersonDetail(key);
    }

    public Observable<DataResponse<SearchAreaModel>> searchAreas(String key, int pageNum) {
        return apiService.searchAreas(key, pageNum, 30);
    }

    /**
     * Unlike getNearbyPlacesWithSize, this variant sends no page size and leaves the size to the
     * endpoint.
     */
    public Observable<DataResponse<PlaceNearbyModel>> getNearbyPlacesPage(String placeId, int distance, int pageNum) {
        return apiService.getNearbyPlacesPage(placeId, distance, pageNum);
    }

    public Observable<DataResponse<CommentListModel>> getPersonComments(int pageNum, int pageSize) {
        return apiService.getPersonComments(pageNum, pageSize);
    }

    public Observable<DataResponse<SearchArticleModel>> searchArticles(String key, int pageNum) {
        return apiService.searchArticles(key, pageNum, 30);
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetail(String key) {
        return apiService.getPlaceDetail(key);
    }

    /**
     * Delegates to the remote method getPlaceAss with the key unchanged.
     */
    public Observable<DataResponse<PlaceSortModel>> getPlaceSorts(String key) {
        return apiService.getPlaceAss(key);
    }

    public Observable<DataResponse<SearchMovieModel>> searchMovies(String key, int pageNum) {
        return apiService.searchMovies(key, pageNum, 30);
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetailByIds(String placeId, String movieId) {
        return apiService.getPlaceDetailForMovie(placeId, movieId);
    }

    public Observable<DataResponse<CommentListModel>> getPlaceComments(int pageNum, int pageSize) {
        return apiService.getPlaceComments(pageNum, pageSize);
    }

    public Observable<DataResponse<SearchPersonModel>> searchPersons(String key, int pageNum) {
        return apiService.searchPersons(key, pageNum, 30);
    }

    /**
     * Builds the entry name by appending key to "CacheRouteDirec$k$k$k". For key "12" it reads
     * "CacheRouteDirec$k$k$k12", the entry saveDirec writes for that key. A null key becomes the
     * text "null", and the cast assumes the entry was stored as a DirecModel.
     */
    public DirecModel getCachedDirec(String key) {
        return (DirecModel) Storo.get("CacheRouteDirec$k$k$k" + key, DirecModel.class).execute();
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetailById(String key) {
        return apiService.getPlace(key);
    }

    public Observable<DataResponse<SearchPlaceModel>> searchPlaces(String key, int pageNum) {
        // This endpoint takes page and size as strings, unlike searchPlaceList. pageNum is
        // converted with String.valueOf, so 3 becomes "3", and the size is the literal "30".
        return apiService.searchPlace(key, String.valueOf(pageNum), "30");

    }

    /**
     * The key joins both parts with the "$g$g$g" separator. Keys "5" and "9" give
     * "RouteBigPlaceData$k$k$k5$g$g$g9", and the pairs ("1","23") and ("12","3") stay apart as
     * long as neither part contains the separator.
     */
    public RoutePlacesModel getCachedBigPlaceRoute(String key1, String key2) {
        return (RoutePlacesModel) Storo.get("RouteBigPlaceData$k$k$k" + key1 + "$g$g$g" + key2, RoutePlacesModel.class).execute();
    }

    /**
     * Sends the whole id list in one request; callers that need batches must split the list
     * themselves.
     */
    public Observable<DataResponse<PlaceListModel>> getPlaceListByIds(ArrayList<Integer> ids) {
        return apiService.getPlaceDirectory(ids);
    }

    public Observable<DataResponse<SearchPlacesModel>> searchPlaceList(String key, int pageNum) {
        return apiService.searchPlaces(key, pageNum, 30);
    }

    /**
     * Pairs with saveRouteCover through the "CacheRouteCover$k$k$k" prefix, e.g. key "7" reads
     * "CacheRouteCover$k$k$k7".
     */
    public RouteCoverModel getCachedRouteCover(String key) {
        return (RouteCoverModel) Storo.get("CacheRouteCover$k$k$k" + key, RouteCoverModel.class).execute();
    }

    /**
     * The fourth argument depends only on whether this is the first page: pageNum 0 sends 50 and
     * any other page sends 0, while the size stays 30. For pageNum 0 the call is (id, sort, 50, 0,
     * 30); for pageNum 2 it is (id, sort, 0, 2, 30).
     */
    public Observable<DataResponse<PlaceSortModel>> getPlaceSortPage(String id, String sort, int pageNum) {
        return apiService.getHotAndDefaultPlaces(id, sort, pageNum == 0 ? 50 : 0, pageNum, 30);
    }

    public Observable<DataResponse<SearchRouteModel>> searchRoutes(String key, int pageNum) {
        return apiService.searchRoutes(key, pageNum, 30);
    }

    /**
     * Reads the entry saveRouteMap writes: the "CacheRouteMap$k$k$k" prefix followed by the key.
     */
    public RouteMapModel getCachedRouteMap(String key) {
        return (RouteMapModel) Storo.get("CacheRouteMap$k$k$k" + key, RouteMapModel.class).execute();
    }

    public Observable<DataResponse<PlaceSubjectModel>> getPlaceSubject(String key) {
        return apiService.getPlaceSubject(key);
    }

    /**
     * Fetches the model that saveSplish stores, using the remote method getCoopenData.
     */
    public Observable<DataResponse<SplishModel>> getSplish() {
        return apiService.getCoopenData();
    }

    /**
     * Uses the "RoutePlaceData" prefix instead of "RouteBigPlaceData", so this cache and
     * getCachedBigPlaceRoute never share an entry, even for the same key pair.
     */
    public RoutePlacesModel getCachedPlaceRoute(String key1, String key2) {
        return (RoutePlacesModel) Storo.get("RoutePlaceData$k$k$k" + key1 + "$g$g$g" + key2, RoutePlacesModel.class).execute();
    }

    public Observable<DataResponse<RouteRmmModel>> getRouteRmm() {
        return apiService.getRouteRmm();
    }

    public Observable<DataResponse<String>> deleteFavorite(String key) {
        return apiService.deleteFavorite(key);
    }

    public Observable<DataResponse<CityDetailModel>> getCityDetail(String key) {
        return apiService.getCityDetail(key);
    }

    /**
     * Returns the object stored under "searchHistory", cast to SearchHistory; the entry only has
     * content after saveSearchHistory has run.
     */
    public SearchHistory getCachedSearchHistory() {
        return (SearchHistory) Storo.get("searchHistory", SearchHistory.class).execute();
    }

    /**
     * The varargs reach ApiService as one String array. Calling with no ids passes an empty array,
     * not null.
     */
    public Observable<DataResponse<String>> deleteFavorites(String... favoriteIds) {
        return apiService.deleteFavorites(favoriteIds);
    }

    /**
     * Same first-page rule as getPlaceSortPage: pageNum 0 sends 50 and later pages send 0. The
     * caller supplies pageSize, so (key, 0, 20) sends (key, 50, 0, 20).
     */
    public Observable<DataResponse<CityListModel>> getCityList(String key, int pageNum, int pageSize) {
        return apiService.getHotAndDefaultCities(key, pageNum == 0 ? 50 : 0, pageNum, pageSize);
    }

    public SplishModel getCachedSplish() {
        return (SplishModel) Storo.get("splishModel", SplishModel.class).execute();
    }

    public Observable<DataResponse<UpdateVersion>> checkUpdate() {
        return apiService.getAndroidVersion();
    }

    public Observable<DataResponse<MovieModel>> getMovie(String areaId, String movieId) {
        return apiService.getAreaMovie(areaId, movieId);
    }

    /**
     * Cast to UserInfoModel from the "homeUser" entry that saveHomeUser writes.
     */
    public UserInfoModel getCachedHomeUser() {
        return (UserInfoModel) Storo.get("homeUser", UserInfoModel.class).execute();
    }

    /**
     * The token is not sent as is. It goes through HmacSigner.hmacSign, and only the result is
     * placed in the LogoutRequest.
     */
    public Observable<DataResponse<Object>> logout(String token) {
        LogoutRequest logoutRequest = new LogoutRequest(HmacSigner.hmacSign(token));
        return apiService.logout(logoutRequest);
    }

    public Observable<DataResponse<CityNearByModel>> getCityNearby(String latitude, String longitude, String pageNum, String pageSize) {
        return apiService.getNearbyCities(latitude, longitude, pageNum, pageSize);
    }

    public Observable<DataResponse<UserInfoModel>> getUserInfo() {
        return apiService.getUserInfo();
    }

    /**
     * The method takes captcha first, but VerifyRequest is built as (countryCode, mobileNo,
     * captcha); keep this order when changing either signature.
     */
    public Observable<DataResponse<VerifyModel>> verifyRegisterCaptcha(String captcha, String countryCode, String mobileNo) {
        VerifyRequest request = new VerifyRequest(countryCode, mobileNo, captcha);
        return apiService.verifyRegisterCaptcha(request);
    }

    public Observable<DataResponse<CityRmmModel>> getCityRmm(String categoryId, int pageNum) {
        return apiService.getCityRmmByCategory(categoryId, pageNum);
    }

    public Observable<DataResponse<UserRealAuth>> getRealAuth() {
        return apiService.getRealAuthConfig();
    }

    /**
     * Reads "homeCityRoute", the key saveRouteRmm writes, even though the method name does not
     * mention it.
     */
    public RouteRmmModel getCachedRouteRmm() {
        return (RouteRmmModel) Storo.get("homeCityRoute", RouteRmmModel.class).execute();
    }

    public Observable<DataResponse<String>> likeArticle(String key) {
        return apiService.likeArticle(key);
    }

    public Observable<DataResponse<CommentsModel>> getCommentsByTarget(String targetId, String targetType, int pageNum) {
        return apiService.getCommentList(targetId, targetType, pageNum);
    }

    /**
     * The password is replaced by its HmacSigner.hmacSign result before LoginRequest is built.
     * register, resetPassword and changePassword apply the same step, so a password set through
     * any of them matches what login sends.
     */
    public Observable<DataResponse<LoginModel>> login(String countryCode, String mobileNo, String password) {
        String encryptPassword = HmacSigner.hmacSign(password);
        LoginRequest loginRequest = new LoginRequest(countryCode, mobileNo, encryptPassword);
        return apiService.login(loginRequest);
    }

    public Observable<DataResponse<CurrentLocationModel>> getCurrentLocation(double lat, double lng) {
        return apiService.getCurrentLocation(lat, lng);
    }

    public Observable<DataResponse<String>> modifyRoute(RouteModifyRequest request) {
        return apiService.modifyUserRoute(request);
    }

    public Observable<DataResponse<CollectionModel>> getFavoriteAreas(int page, int size) {
        return apiService.getFavoriteAreas(page, size);
    }

    /**
     * Sends jsonBody unchanged with content type application/json. No signing or validation
     * happens here, so the caller must supply the complete, well-formed body.
     */
    public Observable<DataResponse<LoginModel>> loginByBody(String jsonBody) {
        return apiService.loginV2(RequestBody.create(MediaType.parse("application/json"), jsonBody));
    }

    public Observable<DataResponse<CollectionModel>> getFavoriteArticles(int page, int size) {
        return apiService.getFavoriteArticles(page, size);
    }

    /**
     * The password is signed the same way as in login, while the ticket goes through unchanged.
     */
    public Observable<DataResponse<String>> register(String countryCode, String mobileNo, String password, String ticket) {
        String encryptPassword = HmacSigner.hmacSign(password);
        RegisterRequest registerRequest = new RegisterRequest(countryCode, mobileNo, encryptPassword, ticket);
        return apiService.register(registerRequest);
    }

    public Observable<DataResponse<CollectionModel>> getFavoriteMovies(int page, int size) {
        return apiService.getFavoriteMovies(page, size);
    }

    /**
     * Builds the captcha request from country code and number only; the reset flow then continues
     * through verifyResetCaptcha and resetPassword.
     */
    public Observable<DataResponse<String>> requestResetCaptcha(String countryCode, String mobileNo) {
        CaptchaRequest captchaRequest = new CaptchaRequest(countryCode, mobileNo);
        return apiService.requestResetCaptcha(captchaRequest);
    }

    public Observable<DataResponse<CollectionModel>> getFavoritePersons(int page, int size) {
        return apiService.getFavoritePersons(page, size);
    }

    /**
     * Signs the new password with HmacSigner.hmacSign before building the request, as login does,
     * so the reset credential matches later logins.
     */
    public Observable<DataResponse<String>> resetPassword(String countryCode, String mobileNo, String password, String ticket) {
        String encryptPassword = HmacSigner.hmacSign(password);
        ResetRequest resetRequest = new ResetRequest(countryCode, mobileNo, encryptPassword, ticket);
        return apiService.resetPassword(resetRequest);
    }

    public Observable<DataResponse<CollectionModel>> getFavoritePlaces(int page, int size) {
        return apiService.getFavoritePlaces(page, size);
    }

    /**
     * Same argument reordering as verifyRegisterCaptcha: the captcha comes first here but last in
     * VerifyRequest.
     */
    public Observable<DataResponse<VerifyModel>> verifyResetCaptcha(String captcha, String countryCode, String mobileNo) {
        VerifyRequest verifyRequest = new VerifyRequest(countryCode, mobileNo, captcha);
        return apiService.verifyResetCaptcha(verifyRequest);
    }

    /**
     * Reads the "homeArticle" entry that saveArticleList writes.
     */
    public ArticleListModel getCachedHomeArticle() {
        return (ArticleListModel) Storo.get("homeArticle", ArticleListModel.class).execute();
    }

    public Observable<DataResponse<RoutePlacesModel>> getRoutePlaces(String routeId, String placeId) {
        return apiService.getRoutePlaceAssed(routeId, placeId);
    }

    public Observable<DataResponse<String>> addUserRoutePlaces(String routeId, List<Integer> placeIds) {
        return apiService.addUserRoutePlaces(routeId, placeIds);
    }

    public Observable<DataResponse<ArticlesBannerModel>> getArticleBanners() {
        return apiService.getHomeArticles();
    }

    /**
     * Fetches a page of bought routes and stores it in RouteCache, so a later getCachedMyRoutes
     * can return it offline. The cache entry is keyed by evictValue, not by pageNum, and only
     * evictValue and the user id decide which entry is replaced.
     */
    public Observable<MyRouteModel> getMyRoutes(int pageNum, boolean updateCache, int evictValue) {
        // The page number becomes a string by concatenation, so 2 becomes "2"; the page size is
        // fixed at "30".
        return apiService.getBoughtRoutes("" + pageNum, "30")
                .flatMap(new Function<DataResponse<MyRouteModel>, ObservableSource<MyRouteModel>>() {
                    @Override
                    public ObservableSource<MyRouteModel> apply(@NonNull DataResponse<MyRouteModel> myRouteModelDataResponse) throws Exception {
                        // Code 0 counts as success; only then is the data wrapped in
                        // Observable.just and handed to cacheRoutes, whose Observable is what the
                        // subscriber receives.
                        if (myRouteModelDataResponse.getCode() == 0) {
                            // DynamicKeyGroup uses evictValue as key and the current user id as
                            // group, so each user's pages are stored apart.
                            // EvictDynamicKeyGroup(true) drops that key's entry before the fresh
                            // data is stored, so an old page is replaced rather than returned.
                            return cacheProviders.cacheRoutes(Observable.just(myRouteModelDataResponse.getData()), new DynamicKeyGroup(evictValue, UserSession.getInstance().getUserId()),
                                    new EvictDynamicKeyGroup(true));
                        } else {
                            // Any other code throws from apply, and flatMap delivers the throw as
                            // onError carrying the server message and code. cacheRoutes is not
                            // called in that case, so an earlier cached page for the key stays in
                            // place.
                            throw new ErrorInfoException(myRouteModelDataResponse.getMsg(), myRouteModelDataResponse.getCode());
                        }
                    }
                });
    }

    public Observable<DataResponse<String>> buyRoute(BuyRouteRequest request) {
        return apiService.createOrder(request);
    }

    /**
     * Reads the "homeCity" entry written by saveHomeCity.
     */
    public HomeCityModel getCachedHomeCity() {
        return (HomeCityModel) Storo.get("homeCity", HomeCityModel.class).execute();
    }

    /**
     * Composes with RxTransformers.unwrapResponse(), so callers get RouteCoverModel items instead
     * of the DataResponse wrapper that the other methods return.
     */
    public Observable<RouteCoverModel> getRouteCover(String key) {
        return apiService.getRouteCover(key).compose(RxTransformers.unwrapResponse());
    }

    public Observable<DataResponse<WXPrePayResult>> prepayRoute(BuyRouteRequest request) {
        return apiService.createWeChatOrder(request);
    }

    public Observable<DataResponse<HomeCityModel>> getHomeCity() {
        return apiService.getHomeCities();
    }

    /**
     * Same "30" page size as getMyRoutes, but the result is neither unwrapped nor cached.
     */
    public Observable<DataResponse<MyRouteModel>> getUserRoutes(int pageNum) {
        return apiService.getUserRoutes("" + pageNum, "30");
    }

    /**
     * Reads the route-list cache with ProviderHelper.withoutLoader(), so no request is made, and
     * EvictDynamicKeyGroup(false) keeps the stored data. A page is found only when pageNum equals
     * the evictValue of an earlier getMyRoutes call for the same user id: getMyRoutes(1, true, 4)
     * is read back by getCachedMyRoutes(0, false, 4).
     */
    public Observable<MyRouteModel> getCachedMyRoutes(int positionNumber, boolean fromSearch, int pageNum) {
        return cacheProviders.cacheRoutes(ProviderHelper.withoutLoader(), new DynamicKeyGroup(pageNum, UserSession.getInstance().getUserId()),
                new EvictDynamicKeyGroup(false));
    }

    /**
     * Reads "locationHome", the key saveHomeLocation writes.
     */
    public HomeLocationModel getCachedHomeLocation() {
        return (HomeLocationModel) Storo.get("locationHome", HomeLocationModel.class).execute();
    }

    public Observable<DataResponse<RouteCoverModel>> getUserRouteCover(String key) {
        return apiService.getUserRouteCover(key);
    }

    public Observable<DataResponse<String>> requestRegisterCaptcha(String countryCode, String mobileNo) {
        CaptchaRequest captchaRequest = new CaptchaRequest(countryCode, mobileNo);
        return apiService.requestRegisterCaptcha(captchaRequest);
    }

    public Observable<DataResponse<HomeLocationModel>> getHomeLocation() {
        return apiService.getHomePlaces();
    }

    public Observable<DataResponse<DirecModel>> getUserRouteDirections(String routeId) {
        return apiService.getUserRouteDirections(routeId);
    }

    /**
     * Both passwords are signed with HmacSigner.hmacSign, so the old one matches the form login
     * sends and the new one matches what later logins will send.
     */
    public Observable<DataResponse<User>> changePassword(String oldPassword, String newPassword) {
        String oldEncryptPassword = HmacSigner.hmacSign(oldPassword);
        String newEncryptPassword = HmacSigner.hmacSign(newPassword);
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldEncryptPassword, newEncryptPassword);
        return apiService.changePassword(changePasswordRequest);
    }

    /**
     * Reads the "homeMovie" entry written by saveHomeMovie.
     */
    public HomeMovieModel getCachedHomeMovie() {
        return (HomeMovieModel) Storo.get("homeMovie", HomeMovieModel.class).execute();
    }

    public Observable<DataResponse<RouteMapModel>> getUserRouteMap(String key) {
        return apiService.getUserRouteMap(key);
    }

    /**
     * Nick name and header go into ChangeUserRequest unchanged; no step here encodes or uploads
     * the header.
     */
    public Observable<DataResponse<Object>> updateUser(String nickName, String header) {
        ChangeUserRequest changeUserRequest = new ChangeUserRequest(nickName, header);
        return apiService.updateUser(changeUserRequest);
    }

    public Observable<DataResponse<HomeMovieModel>> getHomeMovie() {
        return apiService.getMovieHome();
    }

    public Observable<DataResponse<RouteModifyModel>> getUserRoute(String key) {
        return apiService.getUserRoute(key);
    }

    /**
     * The target id is passed to ApiService separately, while the request holds (comment,
     * contentId, images), an order that differs from this method's parameters. The three other
     * post*Comment methods follow the same pattern.
     */
    public Observable<DataResponse<CommentResponseModel>> postArticleComment(String articleId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postArticleComment(articleId, commentRequest);
    }

    /**
     * Reads the "homePage" entry written by saveHomePage.
     */
    public HomePageModel getCachedHomePage() {
        return (HomePageModel) Storo.get("homePage", HomePageModel.class).execute();
    }

    public Observable<DataResponse<RoutePlacesModel>> getUserRoutePlace(String routeId, String placeId) {
        return apiService.getUserRoutePlace(routeId, placeId);
    }

    public Observable<DataResponse<CommentResponseModel>> postMovieComment(String movieId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postMovieComment(movieId, commentRequest);
    }

    public Observable<DataResponse<HomePageModel>> getHomePage() {
        return apiService.getHomeData();
    }

    public Observable<DataResponse<DirecModel>> getRouteDirections(String key) {
        return apiService.getRouteDirections(key);
    }

    public Observable<DataResponse<CommentResponseModel>> postPersonComment(String personId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postPersonComment(personId, commentRequest);
    }

    public Observable<DataResponse<HotCityModel>> getHotCities(int pageSize, int pageNum) {
        return apiService.getHotCities(pageSize, pageNum);
    }

    /**
     * Converts pageNum by string concatenation and fixes the size at "30", as getMyRoutes does.
     */
    public Observable<DataResponse<HotRouteModel>> getHotRoutes(int pageNum) {
        return apiService.getHotRoutes("" + pageNum, "30");
    }

    public Observable<DataResponse<CommentResponseModel>> postPlaceComment(String placeId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postPlaceComment(placeId, commentRequest);
    }

    public Observable<DataResponse<HotMovieModel>> getHotMovies(int pageNum, int pageSize) {
        return apiService.getHotMovies(pageNum, pageSize);
    }

    public Observable<DataResponse<RouteMapModel>> getRouteMap(String key) {
        return apiService.getRouteMap(key);
    }

    public Observable<DataResponse<String>> createRoute(RouteCreateRequest request) {
        return apiService.createUserRoute(request);
    }

    public Observable<DataResponse<ArrayList<PlacesEntity>>> getHotPlaces(int page, int size) {
        return apiService.getHotPlaces(page, size);
    }

    public Observable<DataResponse<RoutePlacesModel>> getRoutePlace(String routeId, String placeId) {
        return apiService.getRoutePlace(routeId, placeId);
    }

    public Observable<DataResponse<String>> deleteComment(String key) {
        return apiService.deleteComment(key);
    }

    public Observable<DataResponse<KeyWordsModel>> getKeyWords() {
        return apiService.getKeywords();
    }

    /**
     * Writes the entry getCachedBigPlaceRoute reads; both must build the key from the same key1
     * and key2 in the same order, since swapping them names a different entry.
     */
    public void saveBigPlaceRoute(RoutePlacesModel routePlacesModel, String key1, String key2) {
        Storo.put("RouteBigPlaceData$k$k$k" + key1 + "$g$g$g" + key2, routePlacesModel).execute();
    }

    public Observable<DataResponse<String>> deleteUserRoutes(List<Integer> ids) {
        return apiService.deleteUserRoutes(ids);
    }

    /**
     * Forwards the four signing inputs unchanged and in this order. No hashing happens here, so
     * contentMD5 arrives already computed by the caller.
     */
    public Observable<DataResponse<Ks3Signature>> getKs3Signature(String contentMD5, String contentType, String date, String resource) {
        return apiService.getKs3Signature(contentMD5, contentType, date, resource);
    }

    /**
     * Writes under "CacheRouteCover$k$k$k" plus the key, replacing any cover saved earlier for
     * that key.
     */
    public void saveRouteCover(RouteCoverModel cover, String key) {
        Storo.put("CacheRouteCover$k$k$k" + key, cover).execute();
    }

    public Observable<DataResponse<String>> addFavoritePlaces(List<Integer> keys) {
        return apiService.addFavoritePlaces(keys);
    }

    public Observable<DataResponse<HotMovieModel>> getLatestMovies(int page, int size) {
        return apiService.getLatestMovies(page, size);
    }

    /**
     * Counterpart of getCachedDirec: same prefix, same key, so key "12" writes
     * "CacheRouteDirec$k$k$k12".
     */
    public void saveDirec(DirecModel direcModel, String key) {
        Storo.put("CacheRouteDirec$k$k$k" + key, direcModel).execute();
    }

    public Observable<DataResponse<FavoriteModel>> addFavoriteArea(String key) {
        return apiService.addFavoriteArea(key);
    }

    /**
     * Reads "locationSubject", the key saveLocationSubject writes.
     */
    public PastPlaceSubJectModel getCachedLocationSubject() {
        return (PastPlaceSubJectModel) Storo.get("locationSubject", PastPlaceSubJectModel.class).execute();
    }

    /**
     * Writes the entry getCachedRouteMap reads, keyed by the "CacheRouteMap$k$k$k" prefix plus the
     * key.
     */
    public void saveRouteMap(RouteMapModel routeMapModel, String key) {
        Storo.put("CacheRouteMap$k$k$k" + key, routeMapModel).execute();
    }

    public Observable<DataResponse<FavoriteModel>> addFavoriteArticle(String key) {
        return apiService.addFavoriteArticle(key);
    }

    public Observable<DataResponse<MessageModel>> getMessages(int pageNum, int pageSize) {
        return apiService.getMessages(pageNum, pageSize);
    }

    /**
     * Counterpart of getCachedPlaceRoute. Keys "5" and "9" write "RoutePlaceData$k$k$k5$g$g$g9",
     * apart from the big-place entry for the same pair.
     */
    public void savePlaceRoute(RoutePlacesModel routePlacesModel, String key1, String key2) {
        Storo.put("RoutePlaceData$k$k$k" + key1 + "$g$g$g" + key2, routePlacesModel).execute();
    }

    public Observable<DataResponse<FavoriteModel>> addFavoriteMovie(String key) {
        return apiService.addFavoriteMovie(key);
    }

    public Observable<DataResponse<CommentListModel>> getMovieComments(int pageNum, int pageSize) {
        return apiService.getMovieComments(pageNum, pageSize);
    }

    /**
     * Stores under "homeCityRoute", the key getCachedRouteRmm reads.
     */
    public void saveRouteRmm(RouteRmmModel routeRmmModel) {
        Storo.put("homeCityRoute", routeRmmModel).execute();
    }

    public Observable<DataResponse<FavoriteModel>> addFavoritePerson(String key) {
        return apiService.addFavoritePerson(key);
    }

    public Observable<DataResponse<MovieModel>> getMovieDetail(String key) {
        return apiService.getMovie(key);
    }

    /**
     * Stores under "homeArticle" for getCachedHomeArticle. getArticleList does not call this, so
     * the caller saves after a successful fetch.
     */
    public void saveArticleList(ArticleListModel articleListModel) {
        Storo.put("homeArticle", articleListModel).execute();
    }

    public Observable<DataResponse<FavoriteModel>> addFavoritePlace(String key) {
        return apiService.addFavoritePlace(key);
    }

    public Observable<DataResponse<MovieModel>> getMixMovie(String key) {
        return apiService.getMixMovie(key);
    }

    /**
     * Stores under "homeCity"; getHomeCity does not save on its own, so the caller stores the
     * result explicitly.
     */
    public void saveHomeCity(HomeCityModel homeCityModel) {
        Storo.put("homeCity", homeCityModel).execute();
    }

    /**
     * Page and size are strings and go to getFavoritePlaceList unchanged, unlike
     * getFavoritePlaces, which takes ints.
     */
    public Observable<DataResponse<FavoritePlaceModel>> getFavoritePlacePage(@Query("page") String page, @Query("size") String size) {
        return apiService.getFavoritePlaceList(page, size);
    }

    /**
     * No page size is sent. The fifth argument follows the first-page rule: pageNum 0 sends 50,
     * any later page sends 0, so page 3 calls (timeId, typeId, countryId, categoryId, 0, 3).
     */
    public Observable<DataResponse<MovieListModel>> getMovieListPage(String timeId, String typeId, String countryId, String categoryId, int pageNum) {
        return apiService.getHotAndDefaultMovies(timeId, typeId, countryId, categoryId, pageNum == 0 ? 50 : 0, pageNum);
    }

    /**
     * Stores under "locationHome", read back by getCachedHomeLocation.
     */
    public void saveHomeLocation(HomeLocationModel homeLocationModel) {
        Storo.put("locationHome", homeLocationModel).execute();
    }

    public Observable<DataResponse<List<FeedBackModel>>> submitFeedback(FeedbackRequest feedbackRequest) {
        return apiService.submitFeedback(feedbackRequest);
    }

    public Observable<DataResponse<AreaRouteRmmModel>> getMovieRoutes(String key) {
        return apiService.getMovieRoutes(key);
    }

    /**
     * Stores under "homeMovie", read back by getCachedHomeMovie.
     */
    public void saveHomeMovie(HomeMovieModel homeMovieModel) {
        Storo.put("homeMovie", homeMovieModel).execute();
    }

    public Observable<DataResponse<CommentListModel>> getComments(int pageNum, int pageSize) {
        return apiService.getComments(pageNum, pageSize);
    }

    public Observable<DataResponse<MovieSerialModel>> getMovieSerials(String key, int pageNum, int pageSize) {
        return apiService.getMovieSeries(key, pageNum, pageSize);
    }

    /**
     * Stores under "homePage", read back by getCachedHomePage.
     */
    public void saveHomePage(HomePageModel homePageModel) {
        Storo.put("homePage", homePageModel).execute();
    }

    public Observable<DataResponse<AreaRouteRmmModel>> getAreaRouteList(String areaId, String movieId) {
        return apiService.getAreaMovieRoutes(areaId, movieId);
    }

    /**
     * Reads "movieSubject", the key saveMovieSubject writes, cast to PastSubjectModel.
     */
    public PastSubjectModel getCachedMovieSubject() {
        return (PastSubjectModel) Storo.get("movieSubject", PastSubjectModel.class).execute();
    }

    /**
     * Stores under "locationSubject" for getCachedLocationSubject.
     */
    public void saveLocationSubject(PastPlaceSubJectModel pastPlaceSubJectModel) {
        Storo.put("locationSubject", pastPlaceSubJectModel).execute();
    }

    public Observable<DataResponse<MovieCityModel>> getAreaMovies(String cityId, int pageNum, int pageSize) {
        return apiService.getAreaMovies(cityId, pageNum, pageSize);
    }

    public Observable<DataResponse<MovieSubjectModel>> getMovieSubject(String subjectId) {
        return apiService.getMovieSubject(subjectId);
    }

    /**
     * Stores under "movieSubject" for getCachedMovieSubject; each call replaces the previous
     * object.
     */
    public void saveMovieSubject(PastSubjectModel pastSubjectModel) {
        Storo.put("movieSubject", pastSubjectModel).execute();
    }

}
