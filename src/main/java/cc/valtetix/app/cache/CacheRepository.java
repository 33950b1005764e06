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
import cc.valtetix.app.data.model.place.PlacesEntity;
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
import cc.valtetix.app.cache.providers.CacheProviders;
import cc.valtetix.app.cache.local.LocalStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.ProviderHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.d0;
import okhttp3.z;

import retrofit2.z.t;

import st.lowlevel.storo.f_2;

public class CacheRepository {
    private final ApiService apiService;
    private final LocalStore localStore;
    private final CacheProviders cacheProviders;

    public CacheRepository(ApiService apiService, LocalStore localStore, CacheProviders cacheProviders) {
        this.apiService = apiService;
        this.localStore = localStore;
        this.cacheProviders = cacheProviders;
    }

    public Observable<DataResponse<CityPlaceModel>> getCityPlaces(String articleId, int pageNum, int pageSize) {
        return apiService.getCityPlaces(articleId, pageNum, pageSize);
    }

    public Observable<DataResponse<PlaceNearbyModel>> getNearbyPlaces(double longitude, double latitude, int radius, int pageNum, String pageSize) {
        return apiService.getNearbyPlaces(longitude, latitude, radius, pageNum, pageSize);
    }

    public void saveSearchHistory(SearchHistory searchHistory) {
        f_2.g("searchHistory", searchHistory).a();
    }

    public Observable<DataResponse<MovieRouteModel>> getMovieRoutes(String key, int pageNum, int pageSize) {
        return apiService.getMovieRoutes(key, pageNum, pageSize);
    }

    public Observable<DataResponse<PlaceNearbyModel>> getNearbyPlacesByCategory(String key, int pageNum, int pageSize, String category) {
        return apiService.getNearbyPlacesByCategory(key, pageNum, pageSize, category);
    }

    public void saveSplish(SplishModel splishModel) {
        f_2.g("splishModel", splishModel).a();
    }

    public Observable<DataResponse<CommentListModel>> getCommentList(int pageNum, int pageSize) {
        return apiService.getCommentList(pageNum, pageSize);
    }

    public Observable<DataResponse<PastPlaceSubJectModel>> getPastPlaceSubjects() {
        return apiService.getPastPlaceSubjects();
    }

    public void saveHomeUser(UserInfoModel userInfoModel) {
        f_2.g("homeUser", userInfoModel).a();
    }

    public Observable<DataResponse<ArticleDetailsModel>> getArticleDetails(String key) {
        return apiService.getArticleDetails(key);
    }

    public Observable<DataResponse<PastSubjectModel>> getPastSubjects() {
        return apiService.getPastSubjects();
    }

    public Observable<DataResponse<SearchModel>> searchAll(String key, int pageNum) {
        return apiService.searchAll(key, pageNum, 30);
    }

    public Observable<DataResponse<ArticleListModel>> getArticleList(int pageNum, int pageSize) {
        return apiService.getArticleList(pageNum, pageSize);
    }

    public Observable<DataResponse<PeopleDetailModel>> getPeopleDetail(String key) {
        return apiService.getPeopleDetail(key);
    }

    public Observable<DataResponse<SearchAreaModel>> searchAreas(String key, int pageNum) {
        return apiService.searchAreas(key, pageNum, 30);
    }

    public Observable<DataResponse<PlaceNearbyModel>> getPlacesByKeyword(String key, int pageNum, int pageSize) {
        return apiService.getPlacesByKeyword(key, pageNum, pageSize);
    }

    public Observable<DataResponse<CommentListModel>> getMyComments(int pageNum, int pageSize) {
        return apiService.getMyComments(pageNum, pageSize);
    }

    public Observable<DataResponse<SearchArticleModel>> searchArticles(String key, int pageNum) {
        return apiService.searchArticles(key, pageNum, 30);
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetail(String key) {
        return apiService.getPlaceDetail(key);
    }

    public Observable<DataResponse<PlaceSortModel>> getPlaceSorts(String key) {
        return apiService.getPlaceSorts(key);
    }

    public Observable<DataResponse<SearchMovieModel>> searchMovies(String key, int pageNum) {
        return apiService.searchMovies(key, pageNum, 30);
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetailByIds(String movieId, String siteId) {
        return apiService.getPlaceDetailByIds(movieId, siteId);
    }

    public Observable<DataResponse<CommentListModel>> getLatestComments(int pageNum, int pageSize) {
        return apiService.getLatestComments(pageNum, pageSize);
    }

    public Observable<DataResponse<SearchPersonModel>> searchPersons(String key, int pageNum) {
        return apiService.searchPersons(key, pageNum, 30);
    }

    public DirecModel getCachedDirec(String key) {
        return (DirecModel) f_2.b("CacheRouteDirec$k$k$k" + key, DirecModel.class).a();
    }

    public Observable<DataResponse<PlaceDetailModel>> getPlaceDetailById(String key) {
        return apiService.getPlaceDetailById(key);
    }

    public Observable<DataResponse<SearchPlaceModel>> searchPlaces(String key, int pageNum) {
        return apiService.searchPlaces(key, String.valueOf(pageNum), "30");

    }

    public RoutePlacesModel getCachedBigPlaceRoute(String key1, String key2) {
        return (RoutePlacesModel) f_2.b("RouteBigPlaceData$k$k$k" + key1 + "$g$g$g" + key2, RoutePlacesModel.class).a();
    }

    public Observable<DataResponse<PlaceListModel>> getPlaceListByIds(ArrayList<Integer> ids) {
        return apiService.getPlaceListByIds(ids);
    }

    public Observable<DataResponse<SearchPlacesModel>> searchPlaceList(String key, int pageNum) {
        return apiService.searchPlaceList(key, pageNum, 30);
    }

    public RouteCoverModel getCachedRouteCover(String key) {
        return (RouteCoverModel) f_2.b("CacheRouteCover$k$k$k" + key, RouteCoverModel.class).a();
    }

    public Observable<DataResponse<PlaceSortModel>> getPlaceSortPage(String id, String sort, int pageNum) {
        return apiService.getPlaceSortPage(id, sort, pageNum == 0 ? 50 : 0, pageNum, 30);
    }

    public Observable<DataResponse<SearchRouteModel>> searchRoutes(String key, int pageNum) {
        return apiService.searchRoutes(key, pageNum, 30);
    }

    public RouteMapModel getCachedRouteMap(String key) {
        return (RouteMapModel) f_2.b("CacheRouteMap$k$k$k" + key, RouteMapModel.class).a();
    }

    public Observable<DataResponse<PlaceSubjectModel>> getPlaceSubject(String key) {
        return apiService.getPlaceSubject(key);
    }

    public Observable<DataResponse<SplishModel>> getSplish() {
        return apiService.getSplish();
    }

    public RoutePlacesModel getCachedPlaceRoute(String key1, String key2) {
        return (RoutePlacesModel) f_2.b("RoutePlaceData$k$k$k" + key1 + "$g$g$g" + key2, RoutePlacesModel.class).a();
    }

    public Observable<DataResponse<RouteRmmModel>> getRouteRmm() {
        return apiService.getRouteRmm();
    }

    public Observable<DataResponse<String>> fetchText(String key) {
        return apiService.fetchText(key);
    }

    public Observable<DataResponse<CityDetailModel>> getCityDetail(String key) {
        return apiService.getCityDetail(key);
    }

    public SearchHistory getCachedSearchHistory() {
        return (SearchHistory) f_2.b("searchHistory", SearchHistory.class).a();
    }

    public Observable<DataResponse<String>> fetchTexts(String... strings) {
        return apiService.fetchTexts(strings);
    }

    public Observable<DataResponse<CityListModel>> getCityList(String key, int pageNum, int pageSize) {
        return apiService.getCityList(key, pageNum == 0 ? 50 : 0, pageNum, pageSize);
    }

    public SplishModel getCachedSplish() {
        return (SplishModel) f_2.b("splishModel", SplishModel.class).a();
    }

    public Observable<DataResponse<UpdateVersion>> checkUpdate() {
        return apiService.checkUpdate();
    }

    public Observable<DataResponse<MovieModel>> getMovie(String key1, String key2) {
        return apiService.getMovie(key1, key2);
    }

    public UserInfoModel getCachedHomeUser() {
        return (UserInfoModel) f_2.b("homeUser", UserInfoModel.class).a();
    }

    public Observable<DataResponse<Object>> logout(String token) {
        LogoutRequest logoutRequest = new LogoutRequest(HmacSigner.hmacSign(token));
        return apiService.logout(logoutRequest);
    }

    public Observable<DataResponse<CityNearByModel>> getCityNearby(String radius, String longitude, String latitude, String pageSize) {
        return apiService.getCityNearby(radius, longitude, latitude, pageSize);
    }

    public Observable<DataResponse<UserInfoModel>> getUserInfo() {
        return apiService.getUserInfo();
    }

    public Observable<DataResponse<VerifyModel>> verifyCode(String mobile, String type, String code) {
        VerifyRequest request = new VerifyRequest(type, code, mobile);
        return apiService.verifyCode(request);
    }

    public Observable<DataResponse<CityRmmModel>> getCityRmm(String cityId, int pageNum) {
        return apiService.getCityRmm(cityId, pageNum);
    }

    public Observable<DataResponse<UserRealAuth>> getRealAuth() {
        return apiService.getRealAuth();
    }

    public RouteRmmModel getCachedRouteRmm() {
        return (RouteRmmModel) f_2.b("homeCityRoute", RouteRmmModel.class).a();
    }

    public Observable<DataResponse<String>> fetchToken(String key) {
        return apiService.fetchToken(key);
    }

    public Observable<DataResponse<CommentsModel>> getCommentsByTarget(String key, String comType, int pageNum) {
        return apiService.getCommentsByTarget(key, comType, pageNum);
    }

    public Observable<DataResponse<LoginModel>> login(String mobile, String code, String password) {
        String encryptPassword = HmacSigner.hmacSign(password);
        LoginRequest loginRequest = new LoginRequest(mobile, code, encryptPassword);
        return apiService.login(loginRequest);
    }

    public Observable<DataResponse<CurrentLocationModel>> getCurrentLocation(double lng, double lat) {
        return apiService.getCurrentLocation(lng, lat);
    }

    public Observable<DataResponse<String>> modifyRoute(RouteModifyRequest request) {
        return apiService.modifyRoute(request);
    }

    public Observable<DataResponse<CollectionModel>> getCollections(int page, int size) {
        return apiService.getCollections(page, size);
    }

    public Observable<DataResponse<LoginModel>> loginByBody(String jsonBody) {
        return apiService.loginByBody(d0.c(z.g("application/json"), jsonBody));
    }

    public Observable<DataResponse<CollectionModel>> getMyCollections(int page, int size) {
        return apiService.getMyCollections(page, size);
    }

    public Observable<DataResponse<String>> register(String mobile, String code, String password, String inviteCode) {
        String encryptPassword = HmacSigner.hmacSign(password);
        RegisterRequest registerRequest = new RegisterRequest(mobile, code, encryptPassword, inviteCode);
        return apiService.register(registerRequest);
    }

    public Observable<DataResponse<CollectionModel>> getFavoriteCollections(int page, int size) {
        return apiService.getFavoriteCollections(page, size);
    }

    public Observable<DataResponse<String>> requestCaptcha(String mobile, String type) {
        CaptchaRequest captchaRequest = new CaptchaRequest(mobile, type);
        return apiService.requestCaptcha(captchaRequest);
    }

    public Observable<DataResponse<CollectionModel>> getRouteCollections(int page, int size) {
        return apiService.getRouteCollections(page, size);
    }

    public Observable<DataResponse<String>> resetPassword(String mobile, String code, String password, String confirmPassword) {
        String encryptPassword = HmacSigner.hmacSign(password);
        ResetRequest resetRequest = new ResetRequest(mobile, code, encryptPassword, confirmPassword);
        return apiService.resetPassword(resetRequest);
    }

    public Observable<DataResponse<CollectionModel>> getPlaceCollections(int page, int size) {
        return apiService.getPlaceCollections(page, size);
    }

    public Observable<DataResponse<VerifyModel>> verifyAccount(String mobile, String type, String code) {
        VerifyRequest verifyRequest = new VerifyRequest(type, code, mobile);
        return apiService.verifyAccount(verifyRequest);
    }

    public ArticleListModel getCachedHomeArticle() {
        return (ArticleListModel) f_2.b("homeArticle", ArticleListModel.class).a();
    }

    public Observable<DataResponse<RoutePlacesModel>> getRoutePlaces(String key1, String key2) {
        return apiService.getRoutePlaces(key1, key2);
    }

    public Observable<DataResponse<String>> fetchTextsByList(String key, List<Integer> list) {
        return apiService.fetchTextsByList(key, list);
    }

    public Observable<DataResponse<ArticlesBannerModel>> getArticleBanners() {
        return apiService.getArticleBanners();
    }

    public Observable<MyRouteModel> getMyRoutes(int pageNum, boolean updateCache, int evictValue) {
        return apiService.getMyRoutes("" + pageNum, "30")
                .flatMap(new Function<DataResponse<MyRouteModel>, ObservableSource<MyRouteModel>>() {
                    @Override
                    public ObservableSource<MyRouteModel> apply(@NonNull DataResponse<MyRouteModel> myRouteModelDataResponse) throws Exception {
                        if (myRouteModelDataResponse.getCode() == 0) {
                            return cacheProviders.getMyRoutes(Observable.just(myRouteModelDataResponse.getData()), new DynamicKeyGroup(evictValue, UserSession.getInstance().getUserId()),
                                    new EvictDynamicKeyGroup(true));
                        } else {
                            throw new ErrorInfoException(myRouteModelDataResponse.getMsg(), myRouteModelDataResponse.getCode());
                        }
                    }
                });
    }

    public Observable<DataResponse<String>> buyRoute(BuyRouteRequest request) {
        return apiService.buyRoute(request);
    }

    public HomeCityModel getCachedHomeCity() {
        return (HomeCityModel) f_2.b("homeCity", HomeCityModel.class).a();
    }

    public Observable<RouteCoverModel> getRouteCover(String key) {
        return apiService.getRouteCover(key).compose(RxTransformers.unwrapResponse());
    }

    public Observable<DataResponse<WXPrePayResult>> prepayRoute(BuyRouteRequest request) {
        return apiService.prepayRoute(request);
    }

    public Observable<DataResponse<HomeCityModel>> getHomeCity() {
        return apiService.getHomeCity();
    }

    public Observable<DataResponse<MyRouteModel>> getUserRoutes(int pageSize) {
        return apiService.getUserRoutes("" + pageSize, "30");
    }

    public Observable<MyRouteModel> getCachedMyRoutes(int positionNumber, boolean fromSearch, int pageNum) {
        return cacheProviders.getMyRoutes(ProviderHelper.withoutLoader(), new DynamicKeyGroup(pageNum, UserSession.getInstance().getUserId()),
                new EvictDynamicKeyGroup(false));
    }

    public HomeLocationModel getCachedHomeLocation() {
        return (HomeLocationModel) f_2.b("locationHome", HomeLocationModel.class).a();
    }

    public Observable<DataResponse<RouteCoverModel>> getRouteCoverDetail(String key) {
        return apiService.getRouteCoverDetail(key);
    }

    public Observable<DataResponse<String>> sendCaptcha(String mobile, String type) {
        CaptchaRequest captchaRequest = new CaptchaRequest(mobile, type);
        return apiService.sendCaptcha(captchaRequest);
    }

    public Observable<DataResponse<HomeLocationModel>> getHomeLocation() {
        return apiService.getHomeLocation();
    }

    public Observable<DataResponse<DirecModel>> getDirections(String val) {
        return apiService.getDirections(val);
    }

    public Observable<DataResponse<User>> changePassword(String oldPassword, String newPassword) {
        String oldEncryptPassword = HmacSigner.hmacSign(oldPassword);
        String newEncryptPassword = HmacSigner.hmacSign(newPassword);
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldEncryptPassword, newEncryptPassword);
        return apiService.changePassword(changePasswordRequest);
    }

    public HomeMovieModel getCachedHomeMovie() {
        return (HomeMovieModel) f_2.b("homeMovie", HomeMovieModel.class).a();
    }

    public Observable<DataResponse<RouteMapModel>> getRouteMap(String key) {
        return apiService.getRouteMap(key);
    }

    public Observable<DataResponse<Object>> updateUser(String nickName, String header) {
        ChangeUserRequest changeUserRequest = new ChangeUserRequest(nickName, header);
        return apiService.updateUser(changeUserRequest);
    }

    public Observable<DataResponse<HomeMovieModel>> getHomeMovie() {
        return apiService.getHomeMovie();
    }

    public Observable<DataResponse<RouteModifyModel>> getRouteModify(String key) {
        return apiService.getRouteModify(key);
    }

    public Observable<DataResponse<CommentResponseModel>> postComment(String comType, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postComment(comType, commentRequest);
    }

    public HomePageModel getCachedHomePage() {
        return (HomePageModel) f_2.b("homePage", HomePageModel.class).a();
    }

    public Observable<DataResponse<RoutePlacesModel>> getRoutePlacesDetail(String userId, String siteId) {
        return apiService.getRoutePlacesDetail(userId, siteId);
    }

    public Observable<DataResponse<CommentResponseModel>> postCommentReply(String commentId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postCommentReply(commentId, commentRequest);
    }

    public Observable<DataResponse<HomePageModel>> getHomePage() {
        return apiService.getHomePage();
    }

    public Observable<DataResponse<DirecModel>> getDirectionsDetail(String key) {
        return apiService.getDirectionsDetail(key);
    }

    public Observable<DataResponse<CommentResponseModel>> postReview(String comType, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postReview(comType, commentRequest);
    }

    public Observable<DataResponse<HotCityModel>> getHotCities(int pageNum, int pageSize) {
        return apiService.getHotCities(pageNum, pageSize);
    }

    public Observable<DataResponse<HotRouteModel>> getHotRoutes(int pageSize) {
        return apiService.getHotRoutes("" + pageSize, "30");
    }

    public Observable<DataResponse<CommentResponseModel>> postFeedComment(String articleId, String contentId, String comment, List<String> images) {
        CommentRequest commentRequest = new CommentRequest(comment, contentId, images);
        return apiService.postFeedComment(articleId, commentRequest);
    }

    public Observable<DataResponse<HotMovieModel>> getHotMovies(int pageNum, int pageSize) {
        return apiService.getHotMovies(pageNum, pageSize);
    }

    public Observable<DataResponse<RouteMapModel>> getRouteMapDetail(String key) {
        return apiService.getRouteMapDetail(key);
    }

    public Observable<DataResponse<String>> createRoute(RouteCreateRequest request) {
        return apiService.createRoute(request);
    }

    public Observable<DataResponse<ArrayList<PlacesEntity>>> getPlacesEntities(int page, int size) {
        return apiService.getPlacesEntities(page, size);
    }

    public Observable<DataResponse<RoutePlacesModel>> getRoutePlacesByKey(String userId, String routeId) {
        return apiService.getRoutePlacesByKey(userId, routeId);
    }

    public Observable<DataResponse<String>> fetchById(String key) {
        return apiService.fetchById(key);
    }

    public Observable<DataResponse<KeyWordsModel>> getKeyWords() {
        return apiService.getKeyWords();
    }

    public void saveBigPlaceRoute(RoutePlacesModel routePlacesModel, String key1, String key2) {
        f_2.g("RouteBigPlaceData$k$k$k" + key1 + "$g$g$g" + key2, routePlacesModel).a();
    }

    public Observable<DataResponse<String>> fetchTextsByIds(List<Integer> ids) {
        return apiService.fetchTextsByIds(ids);
    }

    public Observable<DataResponse<Ks3Signature>> getKs3Signature(String bucket, String type, String s1, String s2) {
        return apiService.getKs3Signature(bucket, type, s1, s2);
    }

    public void saveRouteCover(RouteCoverModel cover, String key) {
        f_2.g("CacheRouteCover$k$k$k" + key, cover).a();
    }

    public Observable<DataResponse<String>> fetchTextsByKeys(List<Integer> keys) {
        return apiService.fetchTextsByKeys(keys);
    }

    public Observable<DataResponse<HotMovieModel>> getHotMoviesPage(int page, int size) {
        return apiService.getHotMoviesPage(page, size);
    }

    public void saveDirec(DirecModel direcModel, String key) {
        f_2.g("CacheRouteDirec$k$k$k" + key, direcModel).a();
    }

    public Observable<DataResponse<FavoriteModel>> getFavorites(String key) {
        return apiService.getFavorites(key);
    }

    public PastPlaceSubJectModel getCachedLocationSubject() {
        return (PastPlaceSubJectModel) f_2.b("locationSubject", PastPlaceSubJectModel.class).a();
    }

    public void saveRouteMap(RouteMapModel routeMapModel, String key) {
        f_2.g("CacheRouteMap$k$k$k" + key, routeMapModel).a();
    }

    public Observable<DataResponse<FavoriteModel>> getFavoriteList(String key) {
        return apiService.getFavoriteList(key);
    }

    public Observable<DataResponse<MessageModel>> getMessages(int pageNum, int pageSize) {
        return apiService.getMessages(pageNum, pageSize);
    }

    public void savePlaceRoute(RoutePlacesModel routePlacesModel, String key1, String key2) {
        f_2.g("RoutePlaceData$k$k$k" + key1 + "$g$g$g" + key2, routePlacesModel).a();
    }

    public Observable<DataResponse<FavoriteModel>> getFavoritePlaces(String key) {
        return apiService.getFavoritePlaces(key);
    }

    public Observable<DataResponse<CommentListModel>> getCommentsPage(int pageNum, int pageSize) {
        return apiService.getCommentsPage(pageNum, pageSize);
    }

    public void saveRouteRmm(RouteRmmModel routeRmmModel) {
        f_2.g("homeCityRoute", routeRmmModel).a();
    }

    public Observable<DataResponse<FavoriteModel>> getFavoriteRoutes(String key) {
        return apiService.getFavoriteRoutes(key);
    }

    public Observable<DataResponse<MovieModel>> getMovieDetail(String key) {
        return apiService.getMovieDetail(key);
    }

    public void saveArticleList(ArticleListModel articleListModel) {
        f_2.g("homeArticle", articleListModel).a();
    }

    public Observable<DataResponse<FavoriteModel>> getFavoriteArticles(String key) {
        return apiService.getFavoriteArticles(key);
    }

    public Observable<DataResponse<MovieModel>> getMovieSubject(String key) {
        return apiService.getMovieSubject(key);
    }

    public void saveHomeCity(HomeCityModel homeCityModel) {
        f_2.g("homeCity", homeCityModel).a();
    }

    public Observable<DataResponse<FavoritePlaceModel>> getFavoritePlacePage(@t("page") String page, @t("size") String size) {
        return apiService.getFavoritePlacePage(page, size);
    }

    public Observable<DataResponse<MovieListModel>> getMovieListPage(String pageSize, String pageNum, String lat, String lng, int dataId) {
        return apiService.getMovieListPage(pageSize, pageNum, lat, lng, dataId == 0 ? 50 : 0, dataId);
    }

    public void saveHomeLocation(HomeLocationModel homeLocationModel) {
        f_2.g("locationHome", homeLocationModel).a();
    }

    public Observable<DataResponse<List<FeedBackModel>>> submitFeedback(FeedbackRequest feedbackRequest) {
        return apiService.submitFeedback(feedbackRequest);
    }

    public Observable<DataResponse<AreaRouteRmmModel>> getAreaRoutes(String key) {
        return apiService.getAreaRoutes(key);
    }

    public void saveHomeMovie(HomeMovieModel homeMovieModel) {
        f_2.g("homeMovie", homeMovieModel).a();
    }

    public Observable<DataResponse<CommentListModel>> getRecentComments(int pageNum, int pageSize) {
        return apiService.getRecentComments(pageNum, pageSize);
    }

    public Observable<DataResponse<MovieSerialModel>> getMovieSerials(String key, int pageNum, int pageSize) {
        return apiService.getMovieSerials(key, pageNum, pageSize);
    }

    public void saveHomePage(HomePageModel homePageModel) {
        f_2.g("homePage", homePageModel).a();
    }

    public Observable<DataResponse<AreaRouteRmmModel>> getAreaRouteList(String key1, String key2) {
        return apiService.getAreaRouteList(key1, key2);
    }

    public PastSubjectModel getCachedMovieSubject() {
        return (PastSubjectModel) f_2.b("movieSubject", PastSubjectModel.class).a();
    }

    public void saveLocationSubject(PastPlaceSubJectModel pastPlaceSubJectModel) {
        f_2.g("locationSubject", pastPlaceSubJectModel).a();
    }

    public Observable<DataResponse<MovieCityModel>> getMovieCities(String cityId, int pageNum, int pageSize) {
        return apiService.getMovieCities(cityId, pageNum, pageSize);
    }

    public Observable<DataResponse<MovieSubjectModel>> getMovieSubjects(String placeId) {
        return apiService.getMovieSubjects(placeId);
    }

    public void saveMovieSubject(PastSubjectModel pastSubjectModel) {
        f_2.g("movieSubject", pastSubjectModel).a();
    }

}
