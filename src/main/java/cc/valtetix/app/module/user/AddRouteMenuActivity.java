/*
 * Lets the user put a list of place ids either into a new route or into one of their existing
 * routes, then returns the outcome to the caller as an activity result. The caller launches it
 * through startForResult with the ids. onCreate reads them, attaches the presenter and, for a
 * logged-in user, asks for the first page of routes; the adapter's load-more hook asks for later
 * pages. The presenter answers through the MyRouteView callbacks. Loaded routes are appended to
 * the shared routes list. The success callbacks close the progress dialog, set RESULT_OK with
 * isCreate and title extras, and finish.
 */
package cc.valtetix.app.module.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.place.PlaceListModel;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.UserSession;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.presenter.RoutePlacePresenter;
import cc.valtetix.app.module.user.routeview.MyRouteView;
import cc.valtetix.app.module.user.adapter.RouteMyListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class AddRouteMenuActivity extends BaseActivity implements MyRouteView{
    @BindView(R.id.my_route_list)
    RecyclerView      myRouteList;
    RouteMyListAdapter        adapter;

    @Inject
    RoutePlacePresenter presenter;
    /**
     * The adapter is built over this same list instance and onMyRoutesLoaded appends to it, so
     * assigning a new list here would hide later pages from the adapter.
     */
    List<RouteBean>    routes = new ArrayList<>();
    /**
     * Filled from the "placeId" extra in onCreate; both the create path and the add-to-existing
     * path send this whole list.
     */
    private ArrayList<Integer> placeIds;

    /**
     * Creates a new route from every id in placeIds. A list longer than 30 is refused: 31 ids only
     * shows the tip, while 30 ids show the progress dialog and call the presenter, which answers
     * with onRouteCreated or onError.
     */
    @OnClick
    void createRoute() {
        //创建路线
        if(placeIds.size()>30){
            toast(getString(R.string.route_count_tips));
        }else{
            // onRouteCreated closes this dialog before finishing.
            showProgressDialog();
            presenter.createRoute(placeIds);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is left unspecified on API 26 and 27, and locked to portrait on every other
        // level.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Injection must come before attachView and loadUserRoutes, because the presenter field
        // stays null until then.
        this.activityComponent().inject(this);
        setContentView(R.layout.activity_add_route_menu);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext,"路线添加地点页");
        // The click paths call size() on this list, so it has to be read here, before any click
        // can arrive.
        this.placeIds = this.getIntent().getIntegerArrayListExtra("placeId");
        this.presenter.attachView(this);
        // A user who is not logged in gets no request, so the list stays empty.
        if (UserSession.getInstance()
                        .isLoggedIn())
            this.presenter.loadUserRoutes();

        this.myRouteList.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.adapter = new RouteMyListAdapter(this.routes);
        this.myRouteList.setAdapter(this.adapter);
        // The lambda's adapter parameter hides the field; onRouteItemClick reads the tapped item
        // from the adapter passed by the callback.
        adapter.setOnItemClickListener((adapter, view, position) ->
                onRouteItemClick(adapter, view, position));
        // The adapter calls this when the user scrolls to the end. loadMoreComplete in
        // onMyRoutesLoaded or onError makes it ready for the next page, and loadMoreEnd in
        // onNoMoreRoutes stops further calls.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(UserSession.getInstance().isLoggedIn())
                    presenter.loadUserRoutes();
            }
        });
        findViewById(R.id.menu_back).setOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        this.presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext,"路线添加地点页");
    }

    @Override
    public void onError(final Errors error) {
        // Clears the loading state so a later scroll to the end can retry the page.
        adapter.getLoadMoreModule().loadMoreComplete();
        this.toastError(error);
    }

    @Override
    public void onLoadedData(final PlaceListModel model) {

    }

    /**
     * The caller tells the two outcomes apart by isCreate: true here for a new route, false in
     * onAddedToRoute, with the route title in both.
     */
    @Override
    public void onRouteCreated(final String title) {
        //创建路线成功回调
        this.dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("isCreate",true);
        intent.putExtra("title",title);
        this.setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onAddedToRoute(String title) {
        //添加到已有路线成功回调
        this.dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("isCreate",false);
        intent.putExtra("title",title);
        this.setResult(RESULT_OK,intent);
        this.finish();
    }

    @Override
    public void onPlacesFavorited() {

    }

    @Override
    public void onNoMoreRoutes() {
        this.adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onMyRoutesLoaded(final MyRouteModel data) {
        // Appends rather than replaces, so pages build up in the order they arrive.
        this.routes.addAll(data.getUserRoutes());
        this.adapter.notifyDataSetChanged();
        this.adapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Uses the same 30-id limit as createRoute. Otherwise it sends the tapped route's numeric id
     * as a string, plus its title, and onAddedToRoute hands that title back in the result.
     */
    private void onRouteItemClick(final BaseQuickAdapter adapter,
                                  final View view,
                                  final int position) {
        if(placeIds.size()>30){
            toast(getString(R.string.route_count_tips));
        }else{
            RouteBean bean = (RouteBean) adapter.getItem(position);
            this.showProgressDialog();
            this.presenter.addRoutePlaces(bean.getId() + "", placeIds, bean.getTitle());
        }

    }

    /**
     * Opens the screen with no transition animation; the result reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, ArrayList<Integer> placeIds, int requestCode) {
        Intent starter = new Intent(activity, AddRouteMenuActivity.class);
        starter.putExtra("placeId", placeIds);
        activity.startActivityForResult(starter, requestCode);
        activity.overridePendingTransition(0,0);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
