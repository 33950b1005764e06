/*
 * Turns one RoutePlacesModel into an ordered sequence of view-model builders for a route place.
 * The order is a head card, then movie scenes (grouped under associated places for routeType 1),
 * an optional PlaceNoModelBuilder card, a geographic card and finally the real-graphics images.
 * Each builder is handed to the inherited b or a in that order, so call order decides display
 * order. Click listeners on the builders open address maps, movie details, scene positions and
 * still galleries through Navigator. realGraphicsModels and the toggle listeners keep the builder
 * instances, so later toggles can pass those same objects to a, c or d.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.common.util.StringUtils;
import cc.valtetix.app.common.util.TimeUtils;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.data.model.route.ImgInfosBean;
import cc.valtetix.app.data.model.route.RealGraphicsBean;
import cc.valtetix.app.data.model.route.RouteAssBean;
import cc.valtetix.app.data.model.route.RoutePlaceBean;
import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.data.model.route.ScenesBean;
import cc.valtetix.app.data.model.route.StillsBean;
import cc.valtetix.app.module.route.models.PlaceAssPlaceModelBuilder;
import cc.valtetix.app.module.route.models.PlaceGeographicModelBuilder;
import cc.valtetix.app.module.route.models.PlaceHeadModelBuilder;
import cc.valtetix.app.module.route.models.PlaceMovieHeadModelBuilder;
import cc.valtetix.app.module.route.models.PlaceMovieSencesModelBuilder;
import cc.valtetix.app.module.route.models.PlaceNavMovieSencesModel;
import cc.valtetix.app.module.route.models.PlaceNavMovieSencesModelBuilder;
import cc.valtetix.app.module.route.models.PlaceNavRealGraphicsModel;
import cc.valtetix.app.module.route.models.PlaceNavRealGraphicsModelBuilder;
import cc.valtetix.app.module.route.models.PlaceNoModelBuilder;
import cc.valtetix.app.module.route.models.PlaceRealGraphicsModelBuilder;
import cc.valtetix.app.navigation.Navigator;

import com.airbnb.b.d_2;
import com.airbnb.b.f;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlayBuilder extends d_2 {
    private Context context;
    /**
     * Created once in the constructor; each addRoutePlace call reconfigures this same instance
     * rather than making a new head builder.
     */
    private PlaceHeadModelBuilder placeInfoModel;
    Navigator mapNavigator;
    /**
     * The realGraphicsListener walks this list, so it must contain the same builder instances that
     * were handed to a.
     */
    private ArrayList<PlaceRealGraphicsModelBuilder> realGraphicsModels = new ArrayList<PlaceRealGraphicsModelBuilder>();

    public RouteOverlayBuilder(Context context, Navigator navigator) {
        this.context = context;
        this.a();
        this.placeInfoModel = new PlaceHeadModelBuilder(context);
        mapNavigator = navigator;
    }


    /**
     * Searches only the first detail's stills and returns the path of the first one flagged as
     * cover. It returns null when the scene is null, has no details, its first detail has no
     * stills, or no still is a cover.
     */
    private String findCoverPicPath(ScenesBean scene) {
        if (scene != null && scene.getDetails() != null && scene.getDetails().size() > 0 && scene.getDetails().get(0).getStills() != null && scene.getDetails().get(0).getStills().size() > 0) {
            for (StillsBean stillsBean : scene.getDetails().get(0).getStills()) {
                if (stillsBean.isCover()) {
                    return stillsBean.getPicPath();
                }
            }
        }
        return null;
    }


    /**
     * Builds every model for one route place. routeType 1 takes scenes from each associated place,
     * while any other value takes them from the place itself; routeType 0 also adds the
     * PlaceNoModelBuilder card. isCompelete chooses whether the displayed number comes from
     * getOrderNo or from the caller's i. Nothing is added when the model or its route place is
     * null.
     */
    public void addRoutePlace(RoutePlacesModel routePlace, int routeType, boolean isCompelete, int i) {
        if (routePlace == null || routePlace.getRoutePlace() == null) {
            return;
        }
        final RoutePlaceBean place = routePlace.getRoutePlace();
        this.placeInfoModel.addressTips(place.getAddressTips());
        this.placeInfoModel.address(StringUtils.firstNonEmpty(place.getCaddress(), place.getEaddress()));
        placeInfoModel.cname(place.getCname());
        // Any non-zero getAssType marks the head as associated; type 2 additionally changes the
        // names below.
        if (place.getAssType() == 0) {
            this.placeInfoModel.associated(false);
        } else {
            this.placeInfoModel.associated(true);
        }
        this.placeInfoModel.clickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click on R.id.address acts: it opens the address map titled with
                // getCname, or getEname if that is empty, at the place's lat/lng.
                if (v.getId() == R.id.address) {
                    mapNavigator.showAddressMap(context, StringUtils.firstNonEmpty(place.getCname(), place.getEname()), StringUtils.valueIfPresent(place.getCname(), place.getEname()), new LatLng(place.getLat(), place.getLng()));
                }
            }
        });

        // Only categories 0 and 6 affect the head. Each one sets its own flag when contained in
        // the list, and a null or empty list sets neither.
        if (routePlace.getRoutePlace().getCategories() != null && routePlace.getRoutePlace().getCategories().size() > 0) {
            if (routePlace.getRoutePlace().getCategories().contains(0)) {
                this.placeInfoModel.hasCategoryZero(true);
            }
            if (routePlace.getRoutePlace().getCategories().contains(6)) {
                this.placeInfoModel.hasCategorySix(true);
            }
        }

        // For assType 2 the English name gets the associated English name appended, e.g. "Foo" and
        // "Bar" give "Foo(Bar)". assedName is set only when getAssedCname is non-empty, and
        // firstNonEmpty then returns that Chinese name.
        if (place.getAssType() == 2) {
            if (!StringUtils.isEmpty(place.getAssedEname())) {
                placeInfoModel.ename(place.getEname() + "(" + place.getAssedEname() + ")");
            } else {
                placeInfoModel.ename(place.getEname());
            }
            if (!StringUtils.isEmpty(place.getAssedCname())) {
                placeInfoModel.assedName("(" + StringUtils.firstNonEmpty(place.getAssedCname(), place.getAssedEname()) + ")");
            }
        } else {
            placeInfoModel.ename(place.getEname());
        }
        placeInfoModel.locationPath(place.getLocationPath());
        // A complete route treats getOrderNo as zero-based and adds one: 0 gives "01", 8 gives
        // "09", 9 gives "10". Otherwise i is shown as given, padded below 10: 3 gives "03", 12
        // gives "12".
        if (isCompelete) {
            String name = "";
            if (place.getOrderNo() < 9) {
                name = "0" + (place.getOrderNo() + 1);
            } else {
                name = "" + (place.getOrderNo() + 1);
            }
            this.placeInfoModel.orderNo(name);
        } else {
            if (i < 10) {
                this.placeInfoModel.orderNo("0" + i);
            } else {
                this.placeInfoModel.orderNo("" + i);
            }
        }
        // The head goes to b before any scene, card or image builder, which fixes its position
        // first.
        b(placeInfoModel);

        // Under routeType 1, each associated place's own header builder is followed by its scenes,
        // so scenes are grouped under their associated place and the place's own getScenes is not
        // used.
        if (routeType == 1) {
            if (place.getAssPlaces() != null && place.getAssPlaces().size() > 0) {
                for (RouteAssBean assBean : place.getAssPlaces()) {
                    PlaceAssPlaceModelBuilder placeAssPlaceModel = new PlaceAssPlaceModelBuilder(context);
                    placeAssPlaceModel.cname(assBean.getCname()).ename(assBean.getEname());
                    placeAssPlaceModel.orderNo(assBean.getOrderNo());
                    b(placeAssPlaceModel);
                    this.addScenes(assBean.getScenes(), routePlace.getImgInfos());
                }
            }
        } else {
            this.addScenes(place.getScenes(), routePlace.getImgInfos());
        }

        // Added after the scenes, and only for routeType 0.
        if (routeType == 0) {
            PlaceNoModelBuilder noModel = new PlaceNoModelBuilder();
            noModel.rmmDesc(place.getRmmDesc());
            b(noModel);
        }        //位置卡片
        // The geographic card is added for every route type, after the scenes and any
        // PlaceNoModelBuilder card.
        PlaceGeographicModelBuilder geographicModel = new PlaceGeographicModelBuilder(context);
        geographicModel.description(place.getDescription()).tips(place.getTips()).coverPath(place.getCoverPath());
        geographicModel.cname(place.getCname()).satellitePath(place.getSatellitePath());
        b(geographicModel);
        //实景图
        if (place.getRealGraphics() != null && place.getRealGraphics().size() > 0) {
            // With 3 images: alignments are right, left, right, all three are collapsed because
            // size exceeds 2, and a toggle builder follows them. With 2 images: both stay
            // expanded, alignments are right then left, and no toggle builder is added.
            int size = place.getRealGraphics().size();
            boolean isRight = true;
            for (RealGraphicsBean realGraphicsBean : place.getRealGraphics()) {
                PlaceRealGraphicsModelBuilder realGraphicsModel = new PlaceRealGraphicsModelBuilder(context);
                realGraphicsModel.picPath(realGraphicsBean.getPicPath()).imgRatio(StringUtils.getImgRatio(realGraphicsBean.getPicPath(), routePlace.getImgInfos())).description(realGraphicsBean.getDescription());
                realGraphicsModel.alignRight(isRight);
                if (size > 2) { //收缩
                    realGraphicsModel.collapse();
                }
                realGraphicsModels.add(realGraphicsModel);
                isRight = !isRight;
            }
            // The whole list is passed to a at once rather than builder by builder.
            this.a(realGraphicsModels);
            if (size > 2) {
                PlaceNavRealGraphicsModelBuilder navRealGraphicsModelBuilder = new PlaceNavRealGraphicsModelBuilder();
                navRealGraphicsModelBuilder.setClickListener(realGraphicsListener);
                this.b(navRealGraphicsModelBuilder);
            }
        }
    }

    /**
     * Passes each stored real-graphics builder on its own: wrapped in an f array to a when isNav
     * is true, and to c otherwise. Being a field, this one instance serves every real-graphics
     * toggle builder this object creates.
     */
    private final PlaceNavRealGraphicsModel.OnGraphicsToggleListener realGraphicsListener = new PlaceNavRealGraphicsModel.OnGraphicsToggleListener() {
        @Override
        public void onToggle(boolean isNav) {
            if (isNav) {
                for (PlaceRealGraphicsModelBuilder item : realGraphicsModels) {
                    a(new f[]{item});
                }
            } else {
                for (PlaceRealGraphicsModelBuilder item : realGraphicsModels) {
                    c(item);
                }
            }
        }
    };

    /**
     * For each scene: a movie head builder; then, if the scene has details, one builder per
     * detail; then, with more than one detail, a toggle builder after them. A null list adds
     * nothing.
     */
    private void addScenes(List<ScenesBean> sencesList, List<ImgInfosBean> imgInfosBeanList) {
        if (sencesList != null) {
            for (final ScenesBean scene : sencesList) {
                PlaceMovieHeadModelBuilder placeMovieHeadModel = new PlaceMovieHeadModelBuilder(context);
                // picPath and imgRatio both use pickImagePath of the scene path and the cover
                // still, so the ratio is looked up for the same path that is displayed.
                placeMovieHeadModel.picPath(StringUtils.pickImagePath(scene.getScenePath(), findCoverPicPath(scene))).sceneDescription(scene.getSceneDescription())
                        .imgRatio(StringUtils.getImgRatio(StringUtils.pickImagePath(scene.getScenePath(), findCoverPicPath(scene)), imgInfosBeanList)).movieCoverPath(scene.getMovieCoverPath())
                        .override(scene.getOverride()).year(scene.getYear() + "").movieCname(scene.getMovieCname());
                placeMovieHeadModel.clickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // Both the movie cover and the movie name open the movie detail, passing
                        // getMovieId as a string.
                        if (id == R.id.moive_cover || id == R.id.movie_name) {
                            mapNavigator.showMovieDetail(context, scene.getMovieId() + "");
                        }
                    }
                });

                int detailsSize = 0;
                if (scene.getDetails() != null) {
                    detailsSize = scene.getDetails().size();
                }
                // With exactly one detail holding exactly one still, that still replaces the head
                // picture; the detail builder below then gets null stills instead of the same
                // image.
                if (detailsSize == 1) {
                    if (scene.getDetails().get(0).getStills() != null && scene.getDetails().get(0).getStills().size() == 1) {
                        if (scene.getDetails().get(0).getStills() != null && scene.getDetails().get(0).getStills().size() == 1) {
                            placeMovieHeadModel.picPath(scene.getDetails().get(0).getStills().get(0).getPicPath());
                        }
                    }
                }
                // The head is added before its detail builders, so it precedes them.
                b(placeMovieHeadModel);
                if (detailsSize > 0) {
                    // Collected per scene, so a and the toggle builder receive exactly this
                    // scene's detail builders.
                    List<PlaceMovieSencesModelBuilder> movieScenesModels = new ArrayList<PlaceMovieSencesModelBuilder>();
                    for (final ScenesBean.DetailsBean detail : scene.getDetails()) {
                        PlaceMovieSencesModelBuilder placeMoveieScencesModel = new PlaceMovieSencesModelBuilder(context);
                        placeMoveieScencesModel.description(detail.getDescription()).tips(detail.getTips()).pinpoint(detail.isPinpoint());
                        // For episode 3 with a positive position, the text is num_set formatted
                        // with "3", a newline, then the formatted position. Either part is left
                        // out when its value is 0 or less.
                        StringBuilder ss = new StringBuilder();
                        if (detail.getEpisode() > 0) {
                            ss.append(String.format(context.getString(R.string.num_set), detail.getEpisode() + "") + "\n");
                        }
                        if (detail.getPosition() > 0) {
                            ss.append(TimeUtils.formatRunTimeTenSeconds(detail.getPosition()) + "");
                        }
                        placeMoveieScencesModel.timeInfo(ss.toString());
                        // Details collapse only when the scene has several, which is also the only
                        // case that gets a toggle builder below.
                        if (detailsSize > 1) {
                            placeMoveieScencesModel.collapse();
                        }
                        int size = 0;
                        if (detail.getStills() != null) {
                            size = detail.getStills().size();
                        }
                        // Otherwise the first still's path sets the ratio and the full list is
                        // shown; a detail without stills gets neither.
                        if (detailsSize == 1 && size == 1) { //如果个数为1;
                            placeMoveieScencesModel.stills((List<StillsBean>) null);
                        } else {
                            if (detail.getStills() != null && detail.getStills().size() > 0) {
                                placeMoveieScencesModel.imgRatio(StringUtils.getImgRatio(detail.getStills().get(0).getPicPath(), imgInfosBeanList));
                                placeMoveieScencesModel.stills(detail.getStills());
                            }
                        }
                        placeMoveieScencesModel.clickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Builds the same episode/time text as above, joined with a space
                                // instead of a newline. It sends that text, the first still's path
                                // (or null) and the detail's coordinates.
                                if (v.getId() == R.id.positioning) {
                                    StringBuilder position = new StringBuilder();
                                    if (detail.getEpisode() > 0) {
                                        position.append(String.format(context.getString(R.string.num_set), detail.getEpisode() + "") + " ");
                                    }
                                    if (detail.getPosition() > 0) {
                                        position.append(TimeUtils.formatRunTimeTenSeconds(detail.getPosition()) + "");
                                    }
                                    String imgPath = null;
                                    if (detail.getStills() != null && detail.getStills().size() > 0) {
                                        imgPath = detail.getStills().get(0).getPicPath();
                                    }
                                    mapNavigator.showScenePosition(context, position.toString(), imgPath, detail.getDescription(), new LatLng(detail.getLat(), detail.getLng()));
                                } else if (v.getId() == R.id.image_num) {
                                    RealMapModel realMap = new RealMapModel();
                                    List<RealMapModel.ItemEntity> realMapItemEntitys = new ArrayList<RealMapModel.ItemEntity>();
                                    realMap.setEpisode(detail.getEpisode() + "");
                                    realMap.setDes(detail.getDescription());
                                    realMap.setPosition(detail.getPosition());
                                    for (StillsBean stillsBean : detail.getStills()) {
                                        RealMapModel.ItemEntity item = new RealMapModel.ItemEntity(stillsBean.getPicPath(), stillsBean.getDescription());
                                        realMapItemEntitys.add(item);
                                    }
                                    realMap.setItems(realMapItemEntitys);
                                    mapNavigator.showRealMap(context, realMap);
                                }
                            }
                        });
                        movieScenesModels.add(placeMoveieScencesModel);
                    }
                    a(movieScenesModels);
                    // The toggle builder receives this same list. Toggling passes each builder to
                    // d when isNav is true and to c otherwise.
                    if (detailsSize > 1) {
                        PlaceNavMovieSencesModelBuilder placeNavMovieSencesModel = new PlaceNavMovieSencesModelBuilder(movieScenesModels);
                        placeNavMovieSencesModel.toggleListener(new PlaceNavMovieSencesModel.ToggleListener() {

                            @Override
                            public void onToggle(boolean isNav, List<PlaceMovieSencesModelBuilder> movieScenceList) {
                                if (isNav) {
                                    for (PlaceMovieSencesModelBuilder builder : movieScenceList) {
                                        d(builder);
                                    }
                                } else {
                                    for (PlaceMovieSencesModelBuilder builder : movieScenceList) {
                                        c(builder);
                                    }
                                }
                            }
                        });
                        b(placeNavMovieSencesModel);
                    }
                }
            }
        }
    }

}
