/*
 * Builds the Epoxy model list for one route place's detail page, adding models in display order as
 * bindPlace walks the place data. The reused header comes first. Next come the scenes, either for
 * each associated place or for the place itself, through addScenes. Then come a description block
 * for assType 0, the geographic block and the real-graphics images that alternate sides. A scene
 * with more than one detail, or a place with more than two real graphics, starts collapsed and
 * gets a nav model whose toggle listener shows or hides the whole group, and clicks on models
 * become Navigator calls.
 */
package cc.valtetix.app.module.route.presenter;

import android.content.Context;
import android.view.View;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.util.StringUtils;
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
import cc.valtetix.app.module.route.models.PlaceNavRealGraphicsEpoxyModel;
import cc.valtetix.app.module.route.models.PlaceNavRealGraphicsModel;
import cc.valtetix.app.module.route.models.PlaceNoEpoxyModel;
import cc.valtetix.app.module.route.models.PlaceRealGraphicsEpoxyModel;
import cc.valtetix.app.navigation.Navigator;

import com.airbnb.epoxy.EpoxyAdapter;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RoutePlaceAdapter extends EpoxyAdapter {
    private Context context;
    /**
     * Real-graphics models added by bindPlace; the shared graphicsToggle listener walks this same
     * list to show or hide them.
     */
    private ArrayList<PlaceRealGraphicsEpoxyModel> graphicsItems = new ArrayList<>();
    /**
     * Created once and attached to the real-graphics nav model: opening shows every model in
     * graphicsItems and closing hides each one.
     */
    private final PlaceNavRealGraphicsModel.OnGraphicsToggleListener graphicsToggle = new PlaceNavRealGraphicsModel.OnGraphicsToggleListener() {
        @Override
        public void onToggle(boolean isOpening) {
            if (isOpening) {
                for (PlaceRealGraphicsEpoxyModel model : graphicsItems) {
                    showModel(model);
                }
            } else {
                for (PlaceRealGraphicsEpoxyModel model : graphicsItems) {
                    hideModel(model);
                }
            }
        }
    };
    /**
     * A single header model, created in the constructor and filled in by bindPlace.
     */
    private PlaceHeadModelBuilder headerModel;
    /**
     * Opens every screen reached from clicks in this adapter's models.
     */
    Navigator navigator;

    public RoutePlaceAdapter(final Context context, Navigator navigator) {
        this.context = context;
        enableDiffing();
        headerModel = new PlaceHeadModelBuilder(context);
        this.navigator = navigator;

    }

    /**
     * For each scene this adds a movie header model, then one model per scene detail, then a
     * toggle nav when there are several details. imgInfos supplies aspect ratios looked up by
     * image path, and a null scene list adds nothing.
     */
    private void addScenes(List<ScenesBean> scenes, List<ImgInfosBean> imgInfos) {
        if (scenes != null) {
            for (final ScenesBean scene : scenes) {
                // movie header module
                PlaceMovieHeadModelBuilder movieHeadModelBuilder = new PlaceMovieHeadModelBuilder(context);
                // The header image is the scene's own path or, when that is blank, the cover still
                // found by findCoverPath, and the aspect ratio is looked up for that same chosen
                // path.
                movieHeadModelBuilder.setScenePath(StringUtils.keepIfNotBlank(scene.getScenePath(), findCoverPath(scene)))
                        .setSceneDes(scene.getSceneDescription())
                        .setAspectRatio(StringUtils.getImgAspectRatio(
                                StringUtils.keepIfNotBlank(scene.getScenePath(), findCoverPath(scene)), imgInfos))
                        .setCoverPath(scene.getMovieCoverPath())
                        .setOverride(scene.getOverride())
                        .setMovieYear(scene.getYear() + "")
                        .setMovieName(scene.getMovieCname());
                movieHeadModelBuilder.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = v.getId();
                        // Only the cover and the name open the movie detail; other clicks in the
                        // model are ignored.
                        if (id == R.id.moive_cover || id == R.id.movie_name) {
                            navigator.openMovieDetail(context, scene.getMovieId() + "");
                        }
                    }
                });

                // Plus layout means exactly one detail with exactly one still; that still then
                // replaces the header image.
                boolean isPlusLayout = false;
                // A null details list counts as 0, which skips both the plus layout and the detail
                // models.
                int detailCount = scene.getDetails() != null ? scene.getDetails().size() : 0;
                if (detailCount == 1) {
                    if (scene.getDetails().get(0).getStills() != null && scene.getDetails().get(0).getStills().size() == 1) {
                        isPlusLayout = true;
                    }
                }

                if (isPlusLayout) {
                    movieHeadModelBuilder.setScenePath(scene.getDetails().get(0).getStills().get(0).getPicPath());
                }

                // The header is added before the details so that it heads the group.
                addModel(movieHeadModelBuilder);

                if (detailCount > 0) {
                    // detail item modules
                    List<PlaceMovieSencesModelBuilder> sencesItems = new ArrayList<PlaceMovieSencesModelBuilder>();
                    for (final ScenesBean.DetailsBean detail : scene.getDetails()) {
                        PlaceMovieSencesModelBuilder sencesModelBuilder = new PlaceMovieSencesModelBuilder(context);
                        sencesModelBuilder
                                .setDescription(detail.getDescription())
                                .setTips(detail.getTips())
                                .setPinpoint(detail.isPinpoint())
                                .setLng(detail.getLng())
                                .setLat(detail.getLat());
                        // Builds the time label. Episode 3 with a positive position gives the
                        // num_set text for 3, a line break and then the formatted duration; each
                        // part is left out when its value is 0 or less.
                        StringBuilder senceTime = new StringBuilder();
                        if (detail.getEpisode() > 0) {
                            senceTime.append(String.format(context.getString(R.string.num_set), detail.getEpisode() + "") + "\n");
                        }
                        if (detail.getPosition() > 0) {
                            senceTime.append(DateUtils.formatDuration(detail.getPosition()));
                        }
                        sencesModelBuilder.setSenceTime(senceTime.toString());

                        // With several details each one starts collapsed, and the nav model added
                        // after them opens them.
                        if (detailCount > 1) {
                            sencesModelBuilder.collapse();
                        }

                        int stillCount = detail.getStills() != null ? detail.getStills().size() : 0;
                        if (detailCount == 1 && stillCount == 1) {
                            // the only still is already shown in the movie header
                            sencesModelBuilder.setStills(null);
                        } else {
                            // Stills are passed along with the aspect ratio of the first still; a
                            // detail with no stills sets neither.
                            if (detail.getStills() != null && detail.getStills().size() > 0) {
                                sencesModelBuilder.setAspectRatio(StringUtils.getImgAspectRatio(detail.getStills().get(0).getPicPath(), imgInfos));
                                sencesModelBuilder.setStills(detail.getStills());
                            }
                        }

                        sencesModelBuilder.setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The pinpoint view opens the scene map. It passes the time label
                                // built as above but joined with a space instead of a line break,
                                // the first still as cover image (null when there are none), the
                                // description and the detail's coordinates.
                                if (v.getId() == R.id.ll_location_acc_pinpoint) {
                                    StringBuilder senceTime = new StringBuilder();
                                    if (detail.getEpisode() > 0) {
                                        senceTime.append(String.format(context.getString(R.string.num_set), detail.getEpisode() + "") + " ");
                                    }
                                    if (detail.getPosition() > 0) {
                                        senceTime.append(DateUtils.formatDuration(detail.getPosition()));
                                    }
                                    String coverImg = null;
                                    if (detail.getStills() != null && detail.getStills().size() > 0) {
                                        coverImg = detail.getStills().get(0).getPicPath();
                                    }
                                    navigator.openScenesDetailMap(context, senceTime.toString(), coverImg, detail.getDescription(),
                                            new LatLng(detail.getLat(), detail.getLng()));
                                } else if (v.getId() == R.id.image_num) {

                                    // The image count view opens the real map screen with every
                                    // still of the detail, each paired with its description,
                                    // together with the detail's episode, description and
                                    // position.
                                    RealMapModel model = new RealMapModel();
                                    List<RealMapModel.ItemEntity> items = new ArrayList<>();
                                    model.setEpisode(detail.getEpisode() + "");
                                    model.setDes(detail.getDescription());
                                    model.setPosition(detail.getPosition());
                                    for (StillsBean still : detail.getStills()) {
                                        items.add(new RealMapModel.ItemEntity(still.getPicPath(), still.getDescription()));
                                    }
                                    model.setItems(items);
                                    navigator.openRealMap(context, model);

                                }
                            }
                        });

                        sencesItems.add(sencesModelBuilder);
                    }

                    // The detail models are added right after the movie header, so they appear
                    // beneath it.
                    addModels(sencesItems);

                    if (detailCount > 1) {
                        // The nav model holds the same builder list, so its toggle shows or hides
                        // exactly this scene's details.
                        PlaceNavMovieSencesModelBuilder movieSencesModelBuilder = new PlaceNavMovieSencesModelBuilder(sencesItems);
                        movieSencesModelBuilder.setClickListener(new PlaceNavMovieSencesModel.OnSenceToggleListener() {
                            @Override
                            public void onToggle(boolean isOpening, List<PlaceMovieSencesModelBuilder> items) {
                                if (isOpening) {
                                    for (PlaceMovieSencesModelBuilder model : items) {
                                        showModel(model);
                                    }
                                } else {
                                    for (PlaceMovieSencesModelBuilder model : items) {
                                        hideModel(model);
                                    }
                                }
                            }
                        });
                        addModel(movieSencesModelBuilder);
                    }
                }

            }
        }
    }

    /**
     * Returns the path of the first still marked as cover in the scene's first detail. It returns
     * null when the scene, its details or that detail's stills are missing or empty, or when no
     * still is marked.
     */
    private String findCoverPath(ScenesBean scene) {
        if (scene != null && scene.getDetails() != null && scene.getDetails().size() > 0
                && scene.getDetails().get(0).getStills() != null && scene.getDetails().get(0).getStills().size() > 0) {
            for (StillsBean still : scene.getDetails().get(0).getStills()) {
                if (still.isCover()) return still.getPicPath();
            }
        }
        return null;
    }

    /**
     * Adds all the models for one place; a null item or a null route place adds nothing. The
     * assType argument chooses between associated places (1) and the place's own scenes, while the
     * place's own assType drives the header flags. isOfficial chooses whether the order label
     * comes from the place or from orderNo.
     */
    public void bindPlace(RoutePlacesModel item, int assType, boolean isOfficial, int orderNo) {
        if (item != null && item.getRoutePlace() != null) {
            final RoutePlaceBean routePlace = item.getRoutePlace();
            headerModel.setAddressTips(routePlace.getAddressTips());
            headerModel.setAddress(StringUtils.replaceIfBlank(routePlace.getCaddress(), routePlace.getEaddress()));
            headerModel.setCName(routePlace.getCname());
            // The header's scene flag is off only for places whose own assType is 0.
            if (routePlace.getAssType() == 0) {
                headerModel.setIsSences(false);
            } else {
                headerModel.setIsSences(true);
            }
            headerModel.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the address opens the place map with the same cname and ename pair
                    // used for names elsewhere, plus the place's coordinates.
                    if (v.getId() == R.id.address) {
                        navigator.openPlaceMap(context, StringUtils.replaceIfBlank(routePlace.getCname(), routePlace.getEname()),
                                StringUtils.emptyIfBlankOr(routePlace.getCname(), routePlace.getEname()),
                                new LatLng(routePlace.getLat(), routePlace.getLng()));
                    }
                }
            });
            // Category 0 marks the header as scenic and category 6 marks it as hotel.
            if (item.getRoutePlace().getCategories() != null && item.getRoutePlace().getCategories().size() > 0) {
                if (item.getRoutePlace().getCategories().contains(0)) {
                    headerModel.setIsScenic(true);
                }
                if (item.getRoutePlace().getCategories().contains(6)) {
                    headerModel.setIsHotel(true);
                }
            }

            // assType 2 appends the associated ename in brackets, for example "Name(Other)", and
            // brackets the associated cname when it is not blank.
            if (routePlace.getAssType() == 2) {
                headerModel.setEName(!StringUtils.isBlank(routePlace.getAssedEname()) ? routePlace.getEname() + "(" + routePlace.getAssedEname() + ")" : routePlace.getEname());
                if (!StringUtils.isBlank(routePlace.getAssedCname())) {
                    headerModel.setAssedCname("(" + StringUtils.replaceIfBlank(routePlace.getAssedCname(), routePlace.getAssedEname()) + ")");
                }
            } else {
                headerModel.setEName(routePlace.getEname());
            }
            headerModel.setUrl(routePlace.getLocationPath());
            // Official routes add one to the place's orderNo: 0 gives "01", 8 gives "09" and 9
            // gives "10". Otherwise the passed orderNo is used as it is, zero-padded below 10, so
            // 7 gives "07".
            if (isOfficial) {
                headerModel.setOrderNo((routePlace.getOrderNo() < 9 ? "0" : "") + (routePlace.getOrderNo() + 1) + "");
            } else {
                headerModel.setOrderNo((orderNo < 10 ? "0" : "") + orderNo + "");
            }
            // The header is added first, so every later model follows it in display order.
            addModel(headerModel);
            // For assType 1 each associated place gets its own name model followed by its scenes,
            // and a place without associated places adds no scenes at all.
            if (assType == 1) {
                if (routePlace.getAssPlaces() != null && routePlace.getAssPlaces().size() > 0) {
                    for (RouteAssBean assBean : routePlace.getAssPlaces()) {
                        PlaceAssPlaceModelBuilder assPlace = new PlaceAssPlaceModelBuilder(context);
                        assPlace.cname(assBean.getCname()).ename(assBean.getEname());
                        assPlace.orderNo(assBean.getOrderNo());
                        addModel(assPlace);
                        addScenes(assBean.getScenes(), item.getImgInfos());
                    }
                }

            } else {
                addScenes(routePlace.getScenes(), item.getImgInfos());
            }
            // Places with assType 0 also get a block showing rmmDesc, placed after the scenes and
            // before the geographic block.
            if (assType == 0) {
                PlaceNoEpoxyModel noEpoxyModel = new PlaceNoEpoxyModel();
                noEpoxyModel.setDescription(routePlace.getRmmDesc());
                addModel(noEpoxyModel);
            }
            // geographic module
            PlaceGeographicModelBuilder geographicModelBuilder = new PlaceGeographicModelBuilder(context);
            // The geographic block is added for every bound place, after any scenes, and holds the
            // place's description, tips, cover, name and satellite image.
            geographicModelBuilder.description(routePlace.getDescription()).tips(routePlace.getTips())
                    .coverPath(routePlace.getCoverPath()).name(routePlace.getCname()).satellitePath(routePlace.getSatellitePath());
            addModel(geographicModelBuilder);

            // real graphic modules
            if (routePlace.getRealGraphics() != null && routePlace.getRealGraphics().size() > 0) {
                // Images alternate sides starting on the left: with four graphics the first and
                // third are on the left and the second and fourth on the right.
                boolean isLeft = true;
                int rgCount = routePlace.getRealGraphics().size();
                for (RealGraphicsBean rgItem : routePlace.getRealGraphics()) {
                    PlaceRealGraphicsEpoxyModel realGraphicsEpoxyModel = new PlaceRealGraphicsEpoxyModel(context);
                    realGraphicsEpoxyModel.setImagePath(rgItem.getPicPath()).setAspectRatio(StringUtils.getImgAspectRatio(rgItem.getPicPath(), item.getImgInfos()))
                            .setText(rgItem.getDescription()).setIsLeft(isLeft);
                    // With more than two graphics every image starts collapsed, and a nav model
                    // added after them expands them through graphicsToggle. Two or fewer graphics
                    // stay visible and get no nav.
                    if (rgCount > 2) {
                        realGraphicsEpoxyModel.collapse();
                    }
                    graphicsItems.add(realGraphicsEpoxyModel);
                    isLeft = !isLeft;
                }
                addModels(graphicsItems);
                if (rgCount > 2) {
                    PlaceNavRealGraphicsEpoxyModel graphics = new PlaceNavRealGraphicsEpoxyModel();
                    graphics.setClickListener(graphicsToggle);
                    addModel(graphics);
                }
            }

        }


    }
}
