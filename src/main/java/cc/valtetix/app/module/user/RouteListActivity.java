/*
 * Shows a list of places passed in by id and lets the user tick single places, whole groups or
 * everything. The ticked places can then become a new route, be added to one of the user's
 * existing routes, or be handed to presenter.addFavoritePlaces. The presenter fills the shared places
 * list through onLoadedData and the routes list through onMyRoutesLoaded, and it reports outcomes
 * back through the MyRouteView callbacks. Selection lives as the isSelect and isCagegorySelect
 * flags on each PlacesListEntity, and collectSelected copies the ticked rows into selectedPlaces,
 * which every action reads. The helper walks treat a group as a contiguous run of rows sharing
 * level-one and area names, and move forward or backward through that run to keep the two flags in
 * step.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.place.PlacesListEntity;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.PlaceListAdapter;
import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;
import cc.valtetix.app.module.user.routeview.MyRouteView;
import cc.valtetix.app.module.user.adapter.RouteMyListAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class RouteListActivity extends BaseActivity implements MyRouteView, ValtetixTitleBar.OnTitleClickListener {


    /**
     * Place ids read from the launching intent in onCreate and passed to presenter.loadData; this
     * is null when the extra is absent.
     */
    private ArrayList<Integer> placeIds;
    /**
     * Title and subtitle extras; which of them reach the title bar depends on routeListType.
     */
    private String routeTitle;
    private String routeSubTitle;
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    /**
     * Select-all indicator: selectLine toggles it, and onItemChildClick keeps it in step with the
     * ticks on single rows.
     */
    @BindView(R.id.checkbox)
    ImageView mCheckBox;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_route)
    FontTextView addRoute;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    /**
     * Overlay menu that addRoute opens once places are ticked; createRoute, dismissMenu, menuBack
     * and a tap on an existing route all hide it.
     */
    @BindView(R.id.place_menu)
    PercentRelativeLayout placeMenu;
    @BindView(R.id.my_route_list)
    RecyclerView myRouteList;
    @BindView(R.id.title)
    FontTextView title;
    @BindView(R.id.sub_title)
    FontTextView subTitle;
    @BindView(R.id.favorite_place)
    FontTextView favoritePlace;
    @BindView(R.id.dismiss_menu)
    RelativeLayout dismissMenu;
    @BindView(R.id.create_route)
    RelativeLayout createRoute;
    @BindView(R.id.my_route_title)
    TextView myRouteTitle;
    RoutePlacePresenter presenter;
    /**
     * Backing list shared with placeAdapter; rows are changed in place and the adapter is then
     * notified, so indices here are adapter positions.
     */
    List<PlacesListEntity> places = new ArrayList<>();
    /**
     * Backing list of myRouteAdapter; it is only ever appended to, so each page of routes lands at
     * the end.
     */
    List<RouteBean> routes = new ArrayList<>();
    RouteMyListAdapter myRouteAdapter;
    /**
     * Snapshot of ticked places in list order, rebuilt by collectSelected and read by every action
     * that sends place ids.
     */
    LinkedHashSet<PlacesListEntity> selectedPlaces = new LinkedHashSet<PlacesListEntity>();
    boolean loadingMore = false;

    /**
     * Rebuilds the selection and opens the route menu. An empty selection does nothing, and more
     * than 30 ticked places shows a tip instead, so 31 places never reach the menu.
     */
    @OnClick
    void addRoute() {
        collectSelected();
        if (selectedPlaces.size() > 0) {
            if (selectedPlaces.size() > 30) {
                toast(getString(R.string.route_count_tips));
            } else {
                placeMenu.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Hides the menu, takes a fresh selection and asks the presenter to create a route from the
     * ticked place ids in list order; with no ticks no request is sent.
     */
    @OnClick
    void createRoute() {
        placeMenu.setVisibility(View.GONE);
        collectSelected();
        if (selectedPlaces.size() > 0) {
            List<Integer> placeIds = new ArrayList<>();
            for (PlacesListEntity p : selectedPlaces) {
                placeIds.add(p.getId());
            }
            presenter.createRoute(placeIds);
        }
    }

    @OnClick
    void dismissMenu() {
        placeMenu.setVisibility(View.GONE);
    }

    /**
     * Collects ids the same way as createRoute but sends them to presenter.addFavoritePlaces; unlike
     * createRoute, it leaves the menu as it is.
     */
    @OnClick
    void favoritePlace() {
        collectSelected();
        if (selectedPlaces.size() > 0) {
            List<Integer> placeIds = new ArrayList<>();
            for (PlacesListEntity p : selectedPlaces) {
                placeIds.add(p.getId());
            }
            presenter.addFavoritePlaces(placeIds);
        }
    }

    /**
     * Set by the caller through start; it picks the title bar text in onCreate and is passed on to
     * PlaceListAdapter.
     */
    int routeListType = 0;

    /**
     * Tells the route list's load-more footer that there is nothing more to load.
     */
    @Override
    public void onNoMoreRoutes() {
        myRouteAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Appends the returned page to routes and redraws the whole route list.
     */
    @Override
    public void onMyRoutesLoaded(MyRouteModel model) {
        routes.addAll(model.getUserRoutes());
        myRouteAdapter.notifyDataSetChanged();
        myRouteAdapter.getLoadMoreModule().loadMoreComplete();

    }

    @OnClick
    void menuBack() {
        placeMenu.setVisibility(View.GONE);
    }


    /**
     * Order matters: injection provides presenter before it is attached, the layout must be set
     * before view binding, and binding must run before any bound field is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_route_list);
        ButterKnife.bind(this);
        // Paired with onPageEnd in onDestroy, using the same page name.
        TalkingDataSDK.onPageBegin(mContext, "地点清单页");
        placeIds = getIntent().getIntegerArrayListExtra("placeId");
        routeListType = getIntent().getIntExtra("routeListType", 0);
        mTitleBar.setLeftTxt(getString(R.string.cancle));
        mTitleBar.setOnTitleClickListener(this);
        routeTitle = getIntent().getStringExtra("title");
        routeSubTitle = getIntent().getStringExtra("subTitle");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Types 0–2 and 4 show the place-list title with the caller's subtitle, 3 shows an article
        // title, 5 the place-list title alone, and 6 the caller's title over a place-list
        // subtitle; any other value leaves the title bar text unchanged.
        switch (routeListType) {
            case 0:
            case 1:
            case 2:
                mTitleBar.setTitleTxt(getString(R.string.place_list));
                mTitleBar.setSubTitleTxt(routeSubTitle);
                break;
            case 3:
                mTitleBar.setTitleTxt(getString(R.string.route_article_list_title));
                break;
            case 4:
                mTitleBar.setTitleTxt(getString(R.string.place_list));
                mTitleBar.setSubTitleTxt(routeSubTitle);
                break;
            case 5:
                mTitleBar.setTitleTxt(getString(R.string.place_list));
                break;
            case 6:
                mTitleBar.setTitleTxt(routeTitle);
                mTitleBar.setSubTitleTxt(getString(R.string.place_list));
                break;

        }

        // The adapter shares places, so onLoadedData can append rows and notify without building a
        // new adapter.
        placeAdapter = new PlaceListAdapter(places, mActivity, R.layout.item_route_list, routeListType);
        recyclerView.setAdapter(placeAdapter);
        placeAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        // The view is attached before loadData so the results have somewhere to go; the user's
        // routes are requested only when someone is logged in.
        presenter.attachView(this);
        presenter.loadData(placeIds);
        if (UserSession.getInstance().isLoggedIn()) {
            presenter.loadUserRoutes();
        }
        myRouteList.setLayoutManager(new LinearLayoutManager(mContext));
        myRouteAdapter = new RouteMyListAdapter(routes);
        myRouteList.setAdapter(myRouteAdapter);
        // Each load-more request fetches another page of routes only for a logged-in user;
        // otherwise no request is made.
        myRouteAdapter.getLoadMoreModule().setEnableLoadMore(true);
        myRouteAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (UserSession.getInstance().isLoggedIn()) {
                    presenter.loadUserRoutes();
                }
            }

        });
        // Tapping an existing route adds the current selectedPlaces snapshot, as last rebuilt by
        // collectSelected, to that route; if the snapshot is empty the tap is ignored.
        myRouteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectedPlaces==null||selectedPlaces.size()==0){
                    return;
                }
                placeMenu.setVisibility(View.GONE);
                RouteBean item = (RouteBean) adapter.getItem(position);
                List<Integer> placeIds = new ArrayList<>();
                for (PlacesListEntity p : selectedPlaces) {
                    placeIds.add(p.getId());
                }
                // The route id is sent as a string, together with the route's title.
                presenter.addRoutePlaces("" + item.getId(), placeIds,item.getTitle());
            }
        });
    }


    /**
     * Detaches from the presenter and ends the analytics page begun in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "地点清单页");
    }

    /**
     * Puts the route list's load-more footer back to its completed state after a failed request,
     * then shows the error as a toast.
     */
    @Override
    public void onError(Errors errors) {
        myRouteAdapter.getLoadMoreModule().loadMoreComplete();
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    /**
     * Appends the new page and notifies from the old end: with 10 places already shown and 5 new
     * ones, positions 10 to 14 are notified. A null model is ignored.
     */
    @Override
    public void onLoadedData(PlaceListModel placeListModel) {
        if (placeListModel != null) {
            int positionStart = places.size();
            places.addAll(placeListModel.getPlaces());
            placeAdapter.notifyItemRangeInserted(positionStart, placeListModel.getPlaces().size());

        }

    }


    /**
     * Returns true only when every place is ticked; an empty list counts as all selected.
     */
    protected boolean isAllSelected() {
        boolean isChecked = true;
        for (PlacesListEntity placesListEntity : places) {
            if (!placesListEntity.isSelect()) {
                isChecked = false;
                break;
            }
        }

        return isChecked;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onRightImgClick() {

    }

    /**
     * A tap on the bottom bar is forwarded as a click on the select-all checkbox view.
     */
    @OnClick
    void select() {
        mCheckBox.performClick();

    }

    /**
     * Flips the select-all state and applies it to every row, setting both the place flag and the
     * group flag.
     */
    @OnClick
    void selectLine() {
        mCheckBox.setSelected(mCheckBox.isSelected() ? false : true);
        selectAll(mCheckBox.isSelected());
    }

    /**
     * Clears every place tick and group tick, unchecks select-all and redraws, then shows the
     * presenter's message inside the route_create_tips text in a dialog.
     */
    @Override
    public void onRouteCreated(String routeName) {
        for (PlacesListEntity placesListEntity1 : places) {
            placesListEntity1.setCagegorySelect(false);
            if (placesListEntity1.isSelect()) {
                placesListEntity1.setSelect(false);
            }
        }
        mCheckBox.setSelected(false);
        placeAdapter.notifyDataSetChanged();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setCustomImage(R.mipmap.tips_loc);
        sweetAlertDialog.setContentText(String.format(getString(R.string.route_create_tips), routeName))
                .setConfirmText(getString(R.string.i_know))
                .showDivider(true)
                .show();
    }

    /**
     * Same reset as onRouteCreated, but the message fills route_modify_tips and the dialog also
     * closes on a tap outside it.
     */
    @Override
    public void onAddedToRoute(String routeName) {
        for (PlacesListEntity placesListEntity1 : places) {
            placesListEntity1.setCagegorySelect(false);
            if (placesListEntity1.isSelect()) {
                placesListEntity1.setSelect(false);
            }
        }
        mCheckBox.setSelected(false);
        placeAdapter.notifyDataSetChanged();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setCustomImage(R.mipmap.tips_loc);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setContentText(String.format(getString(R.string.route_modify_tips), routeName))
                .setConfirmText(getString(R.string.i_know))
                .showDivider(true)
                .show();
    }

    /**
     * Shows a collect prompt that closes itself about 1000 ms later through a delayed post on the
     * title bar.
     */
    @Override
    public void onPlacesFavorited() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setCustomImage(R.mipmap.dialog_colloction_icon);
        sweetAlertDialog.setTitleText(getString(R.string.place_collect_title));
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setConfirmText(getString(R.string.place_collect_content))
                .show();
        mTitleBar.postDelayed(new Runnable() {
            @Override
            public void run() {

                sweetAlertDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * Handles taps on a row's place checkbox or group checkbox and ignores any other child view.
     * Either kind of tap ends in a full redraw, because the walks can change rows other than the
     * tapped one.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.checkbox) {
            PlacesListEntity placesListEntity = (PlacesListEntity) adapter.getItem(position);
            // Unticking a place also clears the group tick on it and on matching rows above it.
            // Ticking a place may set group ticks upward once its group is complete, and
            // select-all turns on only when every place is ticked.
            if (placesListEntity.isSelect()) {
                placesListEntity.setSelect(false);
                deselectCategoryUpward(placesListEntity, position);
            } else {
                placesListEntity.setSelect(true);
                selectCategoryUpward(placesListEntity, position, true);
                if (isAllSelected()) {
                    mCheckBox.setSelected(true);
                }
            }
            // After the toggle, an unticked place always clears select-all.
            if (!placesListEntity.isSelect()) {
                mCheckBox.setSelected(false);

            }
        } else if (view.getId() == R.id.category_checkbox) {
            PlacesListEntity placesListEntity = (PlacesListEntity) adapter.getItem(position);

            // Flips the group tick on the tapped row, then pushes that value onto the place ticks
            // of the tapped row and the matching rows below it.
            if (placesListEntity.isCagegorySelect()) {
                placesListEntity.setCagegorySelect(false);
            } else {
                placesListEntity.setCagegorySelect(true);
            }
            selectCategoryFrom(placesListEntity, position, placesListEntity.isCagegorySelect());
            // check the select-all box once every place is selected
            if (placesListEntity.isCagegorySelect()) {
                if (isAllSelected()) {
                    mCheckBox.setSelected(true);
                }
            } else {
                mCheckBox.setSelected(false);

            }
        } else {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    private void selectAll(boolean select) {
        for (PlacesListEntity placesListEntity1 : places) {
            placesListEntity1.setSelect(select);
            placesListEntity1.setCagegorySelect(select);
        }
        placeAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the selection of the places in the entity's group, walking forward from position.
     */
    private void selectCategoryFrom(PlacesListEntity placesListEntity, int position, boolean select) {
        // Stops at the end of the list. Only the place ticks change here; the group ticks of the
        // other rows are left as they were.
        if (position >= places.size()) {
            return;
        }
        PlacesListEntity placesListEntity1 = places.get(position);
        // A row matches when its level-one name is non-blank and equal to the entity's, or is
        // blank, and in both cases the area names are both blank or both non-blank and equal. For
        // example, with rows X/P, X/P, X/Q and a tap at 0, rows 0 and 1 change and the walk stops
        // at row 2.
        if ((!StringUtils.isBlank(placesListEntity1.getLevel1Cname()) && placesListEntity1.getLevel1Cname().equals(placesListEntity.getLevel1Cname()))
                ? ((!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())))
                : (StringUtils.isBlank(placesListEntity1.getLevel1Cname()) && ((!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname()))))) {
            placesListEntity1.setSelect(select);
            selectCategoryFrom(placesListEntity, position + 1, select);
        }
    }

    /**
     * Launches the screen; the extra keys used here must match those read in onCreate.
     */
    public static void start(Activity mActivity, ArrayList<Integer> placeIds, int routeListType, String title, String subTitle) {
        Intent intent = new Intent(mActivity, RouteListActivity.class);
        intent.putExtra("placeId", placeIds);
        intent.putExtra("routeListType", routeListType);
        intent.putExtra("title", title);
        intent.putExtra("subTitle", subTitle);
        mActivity.startActivity(intent);
    }


    /**
     * Whether the places of the entity's group from position onward are all selected.
     */
    private boolean isAreaSelectable(PlacesListEntity placesListEntity, int position) {
        // Reaching the end of the list returns true, so a group that runs to the last row counts
        // as fully ticked. For example, if rows 2, 3 and 4 are X/P and row 4 is unticked, a check
        // from row 2 recurses through row 3 and returns false at row 4; if row 4 were X/Q, it
        // would return true.
        if (position >= places.size()) {
            return true;
        }
        PlacesListEntity placesListEntity1 = places.get(position);
        if (!StringUtils.isBlank(placesListEntity1.getLevel1Cname()) && placesListEntity1.getLevel1Cname().equals(placesListEntity.getLevel1Cname())) {
            if (!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname())) {
                if (placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname()) && placesListEntity1.isSelect()) {
                    return isAreaSelectable(placesListEntity, position + 1);
                } else {
                    // A row in the same area that is unticked gives false; a row with a different
                    // area ends the group and gives true.
                    return !placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname());
                }
            } else if (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())) {
                if (placesListEntity1.isSelect()) {
                    return isAreaSelectable(placesListEntity, position + 1);
                } else {
                    return false;
                }
            } else {
                // One area blank and the other not is treated as a group boundary.
                return true;
            }
        } else if (!StringUtils.isBlank(placesListEntity1.getLevel1Cname())) {
            // A different non-blank level-one name ends the group.
            return true;
        } else if (!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname())) {
            // When the row's level-one name is blank, only the areas are compared, with the same
            // rules as above.
            if (placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname()) && placesListEntity1.isSelect()) {
                return isAreaSelectable(placesListEntity, position + 1);
            } else {
                return !placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname());
            }
        } else if (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())) {
            if (placesListEntity1.isSelect()) {
                return isAreaSelectable(placesListEntity, position + 1);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Created in onCreate over the places list.
     */
    private PlaceListAdapter placeAdapter;

    /**
     * Clears the set first so a place unticked since the last call drops out; the order follows
     * the places list.
     */
    private void collectSelected() {
        selectedPlaces.clear();
        for (PlacesListEntity placesListEntity : places) {
            if (placesListEntity.isSelect()) {
                selectedPlaces.add(placesListEntity);
            }
        }
    }

    /**
     * Clears the category check of the entity's group, walking back from position.
     */
    private void deselectCategoryUpward(PlacesListEntity placesListEntity, int position) {
        // Bounds are checked in both directions because the walk moves down toward -1.
        if (position < 0 || position >= places.size()) {
            return;
        }
        PlacesListEntity placesListEntity1 = places.get(position);
        // Starts at the tapped row itself. When the level-one names match, the areas must match
        // too; when they don't, the row's level-one name must be blank and only the areas are
        // compared, so a row with another non-blank level-one name ends the walk.
        if ((!StringUtils.isBlank(placesListEntity1.getLevel1Cname()) && placesListEntity1.getLevel1Cname().equals(placesListEntity.getLevel1Cname())) ? (!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())) : (StringUtils.isBlank(placesListEntity1.getLevel1Cname()) && ((!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname()))))) {
            placesListEntity1.setCagegorySelect(false);
            deselectCategoryUpward(placesListEntity, position - 1);
        }
    }

    /**
     * Checks the category of the entity's group, walking back from position,
     * once the rest of the group is selected.
     */
    private void selectCategoryUpward(PlacesListEntity placesListEntity, int position, boolean check) {
        // check is true only on the first call, where a forward scan from the tapped row must find
        // its whole group ticked or nothing changes. For example, with rows 0–2 all X/P and
        // ticked, a tap that ticks row 2 passes the scan, and rows 2, 1 and 0 get group ticks.
        if (position < 0 || position >= places.size()) {
            return;
        }
        if (check) {
            if (!isAreaSelectable(placesListEntity, position)) {
                return;
            }
        }
        PlacesListEntity placesListEntity1 = places.get(position);
        // The row must itself be ticked and share a non-blank level-one name and a matching area;
        // its group tick is set and the walk moves up without repeating the forward scan.
        if (placesListEntity1.isSelect() && !StringUtils.isBlank(placesListEntity1.getLevel1Cname())
                && placesListEntity1.getLevel1Cname().equals(placesListEntity.getLevel1Cname())
                && ((!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())))) {
            placesListEntity1.setCagegorySelect(true);
            selectCategoryUpward(placesListEntity, position - 1, false);
        }
        // Covers rows with a blank level-one name, matched on area alone. This condition and the
        // one above exclude each other, so at most one upward walk starts per row, and a walk
        // stops at the first row that is unticked or doesn't match.
        if (placesListEntity1.isSelect() && StringUtils.isBlank(placesListEntity1.getLevel1Cname())
                && ((!StringUtils.isBlank(placesListEntity.getAreaCname()) && !StringUtils.isBlank(placesListEntity1.getAreaCname()) && placesListEntity.getAreaCname().equals(placesListEntity1.getAreaCname())) || (StringUtils.isBlank(placesListEntity.getAreaCname()) && StringUtils.isBlank(placesListEntity1.getAreaCname())))) {
            placesListEntity1.setCagegorySelect(true);
            selectCategoryUpward(placesListEntity, position - 1, false);
        }

    }
}
