/*
 * Declares the app's HTTP endpoints as Retrofit methods and builds the client that serves them.
 * Each method returns an RxJava Observable of DataResponse, and nothing is sent until something
 * subscribes. Each subscription sends its own request, whose JSON body is read into the named
 * model by the Gson instance passed to ApiServiceFactory.create. Every request passes through two
 * OkHttp interceptors in order: the first adds Date, Signature, User-Agent and uid headers taken
 * from UserSession, and the second fails the request when NetworkStatus reports no connection.
 * Relative paths resolve against the base URL's path, while paths that start with a slash resolve
 * against the host root.
 */
package cc.valtetix.app.data.remote;

import cc.valtetix.app.util.TimeUtils;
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
import cc.valtetix.app.util.DateUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paging values are typed int in some methods and String in others, such as getNearbyCities and
 * getHotRoutes. Retrofit writes either one with toString, so page 1 goes out as page=1 in both
 * cases. A null String drops that parameter, while an int is always sent.
 */
public interface ApiService {

    /**
     * Gson serializes the request object to JSON. A null request makes Retrofit throw
     * IllegalArgumentException when the call is built.
     */
    @POST("api/login")
    Observable<DataResponse<LoginModel>> login(@Body LoginRequest request);

    @PUT("api/reset")
    Observable<DataResponse<String>> resetPassword(@Body ResetRequest request);

    @POST("api/register")
    Observable<DataResponse<String>> register(@Body RegisterRequest request);

    /**
     * The reset and register captcha calls share the CaptchaRequest body type and differ only in
     * their path.
     */
    @POST("api/reset/captcha")
    Observable<DataResponse<String>> requestResetCaptcha(@Body CaptchaRequest request);

    @POST("api/register/captcha")
    Observable<DataResponse<String>> requestRegisterCaptcha(@Body CaptchaRequest request);

    /**
     * The two verify calls mirror the captcha pair: one VerifyRequest body type, two paths, and a
     * VerifyModel payload for both.
     */
    @POST("api/reset/captcha/verify")
    Observable<DataResponse<VerifyModel>> verifyResetCaptcha(@Body VerifyRequest request);

    @POST("api/register/captcha/verify")
    Observable<DataResponse<VerifyModel>> verifyRegisterCaptcha(@Body VerifyRequest request);

    @PUT("api/user/password")
    Observable<DataResponse<User>> changePassword(@Body ChangePasswordRequest request);

    /**
     * Takes no parameters, so the only request data are the headers that the client interceptor
     * adds.
     */
    @GET("api/home/data")
    Observable<DataResponse<HomePageModel>> getHomeData();

    /**
     * DataResponse<Object> leaves the payload type open, so Gson reads any JSON object in it as a
     * LinkedTreeMap, and numbers as Double.
     */
    @PUT("api/user/cancel")
    Observable<DataResponse<Object>> logout(@Body LogoutRequest request);

    @PUT("api/user")
    Observable<DataResponse<Object>> updateUser(@Body ChangeUserRequest request);

    /**
     * Paging goes into the query. For example, page 2 and size 10 give
     * api/favorite/article?page=2&size=10.
     */
    @GET("api/favorite/article")
    Observable<DataResponse<CollectionModel>> getFavoriteArticles(@Query("page") int page, @Query("size") int size);

    /**
     * Retrofit repeats the query key once per vararg element, so deleteFavorites("3", "7") sends
     * api/favorite?id=3&id=7. Null elements are skipped, and with no arguments the id parameter is
     * left out entirely.
     */
    @DELETE("api/favorite")
    Observable<DataResponse<String>> deleteFavorites(@Query("id") String... collectionId);

    /**
     * The id is URL-encoded into a single path segment, so a slash inside it becomes %2F rather
     * than a new segment. A null id makes Retrofit throw IllegalArgumentException.
     */
    @DELETE("api/favorite/{favoriteId}")
    Observable<DataResponse<String>> deleteFavorite(@Path("favoriteId") String collectionId);

    /**
     * Uses the same URL as getFavoritePlaceList further down, but this variant reads the body as
     * CollectionModel and takes int paging values.
     */
    @GET("api/favorite/place")
    Observable<DataResponse<CollectionModel>> getFavoritePlaces(@Query("page") int page, @Query("size") int size);

    @GET("api/favorite/area")
    Observable<DataResponse<CollectionModel>> getFavoriteAreas(@Query("page") int page, @Query("size") int size);

    @GET("api/favorite/person")
    Observable<DataResponse<CollectionModel>> getFavoritePersons(@Query("page") int page, @Query("size") int size);

    @GET("api/favorite/movie")
    Observable<DataResponse<CollectionModel>> getFavoriteMovies(@Query("page") int page, @Query("size") int size);

    /**
     * Three place-detail calls return PlaceDetailModel: this one by id, the next scoped to a
     * movie, and getPlace on api/place/{id}.
     */
    @GET("api/place/assed/{id}")
    Observable<DataResponse<PlaceDetailModel>> getPlaceDetail(@Path("id") String id);

    /**
     * Both ids are filled into the path in order. For example, placeId 12 and movieId 5 give
     * api/place/assed/12/movie/5.
     */
    @GET("api/place/assed/{placeId}/movie/{movieId}")
    Observable<DataResponse<PlaceDetailModel>> getPlaceDetailForMovie(@Path("placeId") String placeId, @Path("movieId") String movieId);

    @GET("api/place/{id}/ass")
    Observable<DataResponse<PlaceSortModel>> getPlaceAss(@Path("id") String id);

    @GET("api/place/{id}")
    Observable<DataResponse<PlaceDetailModel>> getPlace(@Path("id") String id);

    @GET("api/movie/{id}")
    Observable<DataResponse<MovieModel>> getMovie(@Path("id") String id);

    /**
     * Returns the same MovieModel type as getMovie, reached through the mix path segment.
     */
    @GET("api/movie/mix/{id}")
    Observable<DataResponse<MovieModel>> getMixMovie(@Path("id") String id);

    @GET("api/movie/latest")
    Observable<DataResponse<HotMovieModel>> getLatestMovies(@Query("page") int page, @Query("size") int size);

    /**
     * The keyword is URL-encoded as the key query value. A null keyword drops key entirely instead
     * of sending it empty.
     */
    @GET("api/search")
    Observable<DataResponse<SearchModel>> search(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    /**
     * The typed searches from here on share the key, page and size query set and differ only in
     * path segment and response model.
     */
    @GET("api/search/route")
    Observable<DataResponse<SearchRouteModel>> searchRoutes(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/search/place")
    Observable<DataResponse<SearchPlacesModel>> searchPlaces(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/search/person")
    Observable<DataResponse<SearchPersonModel>> searchPersons(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/search/movie")
    Observable<DataResponse<SearchMovieModel>> searchMovies(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/search/article")
    Observable<DataResponse<SearchArticleModel>> searchArticles(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/search/area")
    Observable<DataResponse<SearchAreaModel>> searchAreas(@Query("key") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/area/{id}")
    Observable<DataResponse<CityDetailModel>> getCityDetail(@Path("id") String cityId);

    /**
     * Coordinates are written with Double.toString, so 31.23 is sent as 31.23 and a whole value
     * such as 120 is sent as 120.0. Here size is a String, so a null size is omitted.
     */
    @GET("api/place/nearby")
    Observable<DataResponse<PlaceNearbyModel>> getNearbyPlaces(@Query("lat") double lat, @Query("lng") double lng, @Query("distance") int distance, @Query("page") int page, @Query("size") String size);

    /**
     * The v2 nearby calls locate by placeId instead of coordinates. This one sends no size at all,
     * while getNearbyPlacesWithSize adds one.
     */
    @GET("api/place/ass/nearby/v2")
    Observable<DataResponse<PlaceNearbyModel>> getNearbyPlacesPage(@Query("placeId") String placeId, @Query("distance") int distance, @Query("page") int page);

    @GET("api/place/nearby/v2")
    Observable<DataResponse<PlaceNearbyModel>> getNearbyPlacesWithSize(@Query("placeId") String placeId, @Query("distance") int distance, @Query("page") int page, @Query("size") String size);

    /**
     * lat and lng are Strings here, so the caller fixes their exact text, and null values are
     * dropped from the query.
     */
    @GET("api/area/nearby")
    Observable<DataResponse<CityNearByModel>> getNearbyCities(@Query("lat") String lat, @Query("lng") String lng, @Query("page") String page, @Query("size") String size);

    /**
     * The payload is a bare ArrayList of PlacesEntity. Retrofit passes the full generic type to
     * Gson, so each element is built as a PlacesEntity.
     */
    @GET("api/place/hot")
    Observable<DataResponse<ArrayList<PlacesEntity>>> getHotPlaces(@Query("page") int page, @Query("size") int size);

    /**
     * Parameters come in the order size then page, the reverse of the neighbouring methods. For
     * example, getHotCities(10, 1) asks for page 1 with 10 entries.
     */
    @GET("api/area/hot")
    Observable<DataResponse<HotCityModel>> getHotCities(@Query("size") int size, @Query("page") int page);

    /**
     * The leading slash resolves this path from the host root and discards any path the base URL
     * carries. With the default base URL both forms reach the same address.
     */
    @GET("/api/area/{areaId}/place")
    Observable<DataResponse<CityPlaceModel>> getCityPlaces(@Path("areaId") String cityId, @Query("page") int page, @Query("size") int size);

    @GET("api/area/{id}/movie")
    Observable<DataResponse<MovieCityModel>> getAreaMovies(@Path("id") String cityId, @Query("page") int page, @Query("size") int size);

    @GET("api/movie/series/{id}")
    Observable<DataResponse<MovieSerialModel>> getMovieSeries(@Path("id") String seriesId, @Query("page") int page, @Query("size") int size);

    /**
     * Movie subjects and place subjects each have a parameterless list call and a detail call
     * keyed by id.
     */
    @GET("api/movie/subject")
    Observable<DataResponse<PastSubjectModel>> getPastSubjects();

    @GET("api/movie/subject/{id}")
    Observable<DataResponse<MovieSubjectModel>> getMovieSubject(@Path("id") String subjectId);

    @GET("api/place/subject")
    Observable<DataResponse<PastPlaceSubJectModel>> getPastPlaceSubjects();

    @GET("api/place/subject/{id}")
    Observable<DataResponse<PlaceSubjectModel>> getPlaceSubject(@Path("id") String subjectId);

    @GET("api/person/{id}")
    Observable<DataResponse<PeopleDetailModel>> getPersonDetail(@Path("id") String personId);

    @GET("api/user")
    Observable<DataResponse<UserInfoModel>> getUserInfo();

    /**
     * Rooted at the host by its leading slash, like getCityPlaces. getUserRouteMap is the
     * counterpart for user-built routes.
     */
    @GET("/api/route/{routeId}/map")
    Observable<DataResponse<RouteMapModel>> getRouteMap(@Path("routeId") String routeId);

    /**
     * The home calls below take no parameters and each return their own home model.
     */
    @GET("api/area/home")
    Observable<DataResponse<HomeCityModel>> getHomeCities();

    @GET("api/place/home")
    Observable<DataResponse<HomeLocationModel>> getHomePlaces();

    @GET("api/movie/home")
    Observable<DataResponse<HomeMovieModel>> getMovieHome();

    /**
     * Both calls return AreaRouteRmmModel. The area form puts areaId in the path ahead of movieId.
     */
    @GET("api/movie/{movieId}/route")
    Observable<DataResponse<AreaRouteRmmModel>> getMovieRoutes(@Path("movieId") String movieId);

    @GET("api/area/{areaId}/movie/{movieId}/route")
    Observable<DataResponse<AreaRouteRmmModel>> getAreaMovieRoutes(@Path("areaId") String areaId, @Path("movieId") String movieId);

    @GET("api/area/{areaId}/movie/{movieId}")
    Observable<DataResponse<MovieModel>> getAreaMovie(@Path("areaId") String areaId, @Path("movieId") String movieId);

    /**
     * Uses the same URL and key as searchPlaces, but with String paging and a SearchPlaceModel
     * response, so the same JSON is read into whichever model the chosen method names.
     */
    @GET("api/search/place")
    Observable<DataResponse<SearchPlaceModel>> searchPlace(@Query("key") String name, @Query("page") String page, @Query("size") String size);

    /**
     * Route places come from three host-rooted paths: a route's place, a place in a route under
     * api/user/route/cus, and an assed place within a route.
     */
    @GET("/api/route/{routeId}/place/{placeId}")
    Observable<DataResponse<RoutePlacesModel>> getRoutePlace(@Path("routeId") String routeId, @Path("placeId") String placeId);

    @GET("/api/user/route/cus/{routeId}/place/{placeId}")
    Observable<DataResponse<RoutePlacesModel>> getUserRoutePlace(@Path("routeId") String routeId, @Path("placeId") String placeId);

    @GET("/api/route/{routeId}/assed/{placeId}")
    Observable<DataResponse<RoutePlacesModel>> getRoutePlaceAssed(@Path("routeId") String routeId, @Path("placeId") String ssedPlaceId);

    @GET("api/area/{id}/route")
    Observable<DataResponse<MovieRouteModel>> getAreaRoutes(@Path("id") String cityId, @Query("page") int page, @Query("size") int size);

    /**
     * The path id picks the target and the CommentRequest body carries the comment. The article,
     * person and movie variants further down follow the same pattern.
     */
    @POST("api/comment/place/{placeId}")
    Observable<DataResponse<CommentResponseModel>> postPlaceComment(@Path("placeId") String placeId, @Body CommentRequest commentRequest);

    /**
     * These comment lists take only paging, and none carries a target id, unlike getCommentList.
     */
    @GET("api/comment/person")
    Observable<DataResponse<CommentListModel>> getPersonComments(@Query("page") int page, @Query("size") int size);

    @GET("api/comment/movie")
    Observable<DataResponse<CommentListModel>> getMovieComments(@Query("page") int page, @Query("size") int size);

    @GET("api/comment/article")
    Observable<DataResponse<CommentListModel>> getArticleComments(@Query("page") int page, @Query("size") int size);

    @GET("api/comment/place")
    Observable<DataResponse<CommentListModel>> getPlaceComments(@Query("page") int page, @Query("size") int size);

    @GET("api/comment")
    Observable<DataResponse<CommentListModel>> getComments(@Query("page") int page, @Query("size") int size);

    /**
     * targetId and targetType are free Strings placed straight into the query. No size is sent, so
     * the page length is whatever the server returns.
     */
    @GET("api/comment/list")
    Observable<DataResponse<CommentsModel>> getCommentList(@Query("targetId") String targetId, @Query("targetType") String targetType, @Query("page") int page);

    @DELETE("api/comment/{commentId}")
    Observable<DataResponse<String>> deleteComment(@Path("commentId") String commentId);

    @GET("api/user/real/auth/config")
    Observable<DataResponse<UserRealAuth>> getRealAuthConfig();

    @GET("api/msg")
    Observable<DataResponse<MessageModel>> getMessages(@Query("page") int page, @Query("size") int size);

    /**
     * The payload is a List of FeedBackModel, read with its generic type in the same way as
     * getHotPlaces.
     */
    @POST("api/feedback")
    Observable<DataResponse<List<FeedBackModel>>> submitFeedback(@Body FeedbackRequest request);

    @GET("api/route/{routeId}/cover")
    Observable<DataResponse<RouteCoverModel>> getRouteCover(@Path("routeId") String routeId);

    @GET("api/area/location")
    Observable<DataResponse<CurrentLocationModel>> getCurrentLocation(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * All four values are URL-encoded by Retrofit as query strings, so characters such as '+' and
     * '=' in contentMD5 arrive percent-encoded. Null values are left out.
     */
    @GET("api/ks3/signature/puto")
    Observable<DataResponse<Ks3Signature>> getKs3Signature(@Query("contentMD5") String contentMD5, @Query("contentType") String contentType, @Query("date") String dateString, @Query("resource") String resource);

    /**
     * Each list element becomes its own id parameter, sent with an empty POST body. For example,
     * [4, 9] posts to api/favorite/place?id=4&id=9, and an empty list sends no id.
     */
    @POST("api/favorite/place")
    Observable<DataResponse<String>> addFavoritePlaces(@Query("id") List<Integer> placeIds);

    //获取搜索热词数据
    @GET("api/keyword")
    Observable<DataResponse<KeyWordsModel>> getKeywords();

    @GET("api/route/rmm")
    Observable<DataResponse<RouteRmmModel>> getRouteRmm();

    /**
     * Both order calls take the same BuyRouteRequest body. createOrder yields a String payload and
     * createWeChatOrder yields a WXPrePayResult.
     */
    @POST("api/buy/neworder")
    Observable<DataResponse<String>> createOrder(@Body BuyRouteRequest request);

    @POST("api/buy/neworder_wx")
    Observable<DataResponse<WXPrePayResult>> createWeChatOrder(@Body BuyRouteRequest request);

    /**
     * The category value is encoded into the path, and only page goes into the query.
     */
    @GET("api/area/rm/category/{category}")
    Observable<DataResponse<CityRmmModel>> getCityRmmByCategory(@Path("category") String category, @Query("page") int page);

    /**
     * hotPageSize is sent separately from page and size. The String filters countryId and category
     * can be omitted by passing null, but the three int values are always sent.
     */
    @GET("api/place/hot-and-default")
    Observable<DataResponse<PlaceSortModel>> getHotAndDefaultPlaces(@Query("countryId") String countryId,@Query("category") String category,@Query("hotPageSize") int hotPageSize,@Query("page") int page,@Query("size") int size);

    @GET("api/coopen/data")
    Observable<DataResponse<SplishModel>> getCoopenData();

    @GET("api/area/hot-and-default")
    Observable<DataResponse<CityListModel>> getHotAndDefaultCities(@Query("continentId") String continentId,@Query("hotPageSize") int hotPageSize,@Query("page") int page,@Query("size") int size);

    /**
     * Only time, type, countryId and category can be omitted by passing null. hotPageSize and page
     * are primitives and always go out, and there is no size parameter.
     */
    @GET("api/movie/hot-and-default")
    Observable<DataResponse<MovieListModel>> getHotAndDefaultMovies(@Query("time") String time,@Query("type") String type,@Query("countryId") String countryId,@Query("category") String category,@Query("hotPageSize") int hotPageSize,@Query("page") int page);

    /**
     * Each id in the list is repeated as its own id query parameter, as in addFavoritePlaces.
     */
    @GET("api/place/directory")
    Observable<DataResponse<PlaceListModel>> getPlaceDirectory(@Query("id") List<Integer> ids);

    @GET("api/movie/hot")
    Observable<DataResponse<HotMovieModel>> getHotMovies(@Query("page") int page,@Query("size") int size);

    /**
     * Rooted at the host by its leading slash. Paging is typed String, so a null page or size is
     * simply not sent.
     */
    @GET("/api/route/hot")
    Observable<DataResponse<HotRouteModel>> getHotRoutes(@Query("page") String page,@Query("size") String size);

    @GET("api/article/home")
    Observable<DataResponse<ArticlesBannerModel>> getHomeArticles();

    @GET("api/article")
    Observable<DataResponse<ArticleListModel>> getArticles(@Query("page") int page,@Query("size") int size);

    @GET("api/article/{id}")
    Observable<DataResponse<ArticleDetailsModel>> getArticleDetail(@Path("id") String articleId);

    /**
     * Create uses POST and modify uses PUT on the same relative path. deleteUserRoutes reaches
     * that path from the host root.
     */
    @POST("api/user/route/cus")
    Observable<DataResponse<String>> createUserRoute(@Body RouteCreateRequest request);

    @PUT("api/user/route/cus")
    Observable<DataResponse<String>> modifyUserRoute(@Body RouteModifyRequest request);

    /**
     * Bought routes and user-built routes take the same String paging and both return
     * MyRouteModel.
     */
    @GET("api/user/route/bought")
    Observable<DataResponse<MyRouteModel>> getBoughtRoutes(@Query("page") String page,@Query("size") String size);

    @GET("api/user/route/cus")
    Observable<DataResponse<MyRouteModel>> getUserRoutes(@Query("page") String page,@Query("size") String size);

    @DELETE("/api/user/route/cus")
    Observable<DataResponse<String>>  deleteUserRoutes(@Query("id") List<Integer> ids);

    /**
     * The user route calls from here to getUserRouteMap mirror the route calls getRouteCover,
     * getRouteDirections and getRouteMap, but sit under api/user/route/cus.
     */
    @GET("api/user/route/cus/{routeId}")
    Observable<DataResponse<RouteModifyModel>> getUserRoute(@Path("routeId") String routeId);

    @GET("api/user/route/cus/{routeId}/cover")
    Observable<DataResponse<RouteCoverModel>> getUserRouteCover(@Path("routeId") String routeId);

    @GET("api/user/route/cus/{routeId}/direc")
    Observable<DataResponse<DirecModel>> getUserRouteDirections(@Path("routeId") String routeId);

    @GET("api/route/{routeId}/direc")
    Observable<DataResponse<DirecModel>> getRouteDirections(@Path("routeId") String routeId);

    @GET("/api/user/route/cus/{routeId}/map")
    Observable<DataResponse<RouteMapModel>> getUserRouteMap(@Path("routeId") String routeId);

    /**
     * routeId goes into the path and each placeId is repeated in the query. For example, route 8
     * with [1, 2] posts to api/user/route/cus/8/place?placeId=1&placeId=2.
     */
    @POST("api/user/route/cus/{routeId}/place")
    Observable<DataResponse<String>> addUserRoutePlaces(@Path("routeId") String routeId, @Query("placeId") List<Integer> placeIds);

    /**
     * The body is a raw OkHttp RequestBody, so Retrofit sends it as given without the Gson
     * converter. The caller supplies both the bytes and the media type.
     */
    @POST("api/register_loginv2.3")
    Observable<DataResponse<LoginModel>> loginV2(@Body RequestBody requestBody);

    /**
     * Each add-favorite call names its target only in the path, posts an empty body and returns
     * FavoriteModel.
     */
    @POST("api/favorite/area/{areaId}")
    Observable<DataResponse<FavoriteModel>> addFavoriteArea(@Path("areaId") String areaId);

    @POST("api/favorite/article/{articleId}")
    Observable<DataResponse<FavoriteModel>> addFavoriteArticle(@Path("articleId") String articleId);

    @POST("api/favorite/movie/{movieId}")
    Observable<DataResponse<FavoriteModel>> addFavoriteMovie(@Path("movieId") String movieId);

    @POST("api/favorite/place/{placeId}")
    Observable<DataResponse<FavoriteModel>> addFavoritePlace(@Path("placeId") String placeId);

    @POST("api/favorite/person/{personId}")
    Observable<DataResponse<FavoriteModel>> addFavoritePerson(@Path("personId") String personId);

    @POST("api/comment/article/{articleId}")
    Observable<DataResponse<CommentResponseModel>> postArticleComment(@Path("articleId") String articleId, @Body CommentRequest commentRequest);

    @POST("api/comment/person/{personId}")
    Observable<DataResponse<CommentResponseModel>> postPersonComment(@Path("personId") String personId, @Body CommentRequest commentRequest);

    @POST("api/comment/movie/{movieId}")
    Observable<DataResponse<CommentResponseModel>> postMovieComment(@Path("movieId") String movieId, @Body CommentRequest commentRequest);

    @GET("api/favorite/place")
    Observable<DataResponse<FavoritePlaceModel>> getFavoritePlaceList(@Query("page") String page, @Query("size") String size);

    /**
     * A POST with an empty body; the article id in the path is the only input.
     */
    @POST("api/article/{id}/like")
    Observable<DataResponse<String>> likeArticle(@Path("id") String id);

    //获取安卓新版本信息
    @GET("/api/version/android")
    Observable<DataResponse<UpdateVersion>> getAndroidVersion();

    /**
     * Holds no state. Every create call builds a new OkHttpClient, so each returned ApiService has
     * its own connection pool and dispatcher.
     */
    class ApiServiceFactory {

        /**
         * The base URL comes from the valtetix.api.url system property when it is set, and from
         * the built-in default otherwise. Retrofit throws IllegalArgumentException at build time
         * if that URL's path does not end in a slash.
         */
        public static ApiService create(Gson gson) {
            // Each 5000 ms limit applies on its own: to connecting, and to each single socket read
            // or write, not to the whole call.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .readTimeout(5000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000, TimeUnit.MILLISECONDS);
            // Each request gets its own timestamp for its Date and Signature headers
            builder.addInterceptor((Interceptor) chain -> {
                // Reading the time once lets the Date header and the signature come from the same
                // instant. Two separate reads could fall on either side of a clock tick and
                // disagree.
                final long timestamp = TimeUtils.getTimestamp();
                // addHeader appends rather than replaces. OkHttp throws NullPointerException if
                // the user agent, user id or signature from UserSession is null.
                return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("Date", DateUtils.rfc1123Format.format(new Date(timestamp)))
                            .addHeader("Signature", UserSession.getInstance().sign(timestamp))
                            .addHeader("User-Agent", UserSession.getInstance().getUserAgent())
                            .addHeader("uid", UserSession.getInstance().getUserId())
                            .build());
            });
            // Added after the header interceptor, so it runs second: the signed headers are built
            // even when this check then fails the request.
            builder.addInterceptor(new NoNetworkInterceptor());
            // The RxJava2 adapter from create() runs each call synchronously on the thread that
            // subscribes.
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("valtetix.api.url", "https://api.example"))
                    .client(builder.build())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
    }
}
