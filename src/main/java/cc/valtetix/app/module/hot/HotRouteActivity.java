/*
 * Shows a paged list of routes with pull-down refresh. The first route of page 0 goes into a
 * HomeRouteView header and the rest go into the routes list, which the adapter shares. onCreate
 * attaches the presenter and requests page 0. Each successful showRoute raises page, so onLoadMore
 * asks for that value as it stands, while a refresh resets page to 0. Failures come back through
 * onError.
 */
package cc.valtetix.app.module.hot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.HotRouteModel;
import cc.valtetix.app.data.model.route.RouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.hot.presenter.HotRouteAdapter;
import cc.valtetix.app.module.hot.presenter.RoutePresenter;
import cc.valtetix.app.module.hot.view.RouteView;
import cc.valtetix.app.views.HomeRouteView;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import javax.inject.Inject;

public final class HotRouteActivity extends BaseActivity implements RouteView, OnLoadMoreListener{

    @BindView(R.id.titlebar) ValtetixTitleBar titlebar;
    @BindView(R.id.recyclerview)RecyclerView recyclerview;
    @BindView(R.id.ptr_frame) PtrClassicFrameLayout ptrFrame;
    HotRouteAdapter adapter;
    @Inject RoutePresenter presenter;
    /**
     * Header row above the list that shows the first route of page 0. It is kept out of routes.
     */
    HomeRouteView headerView;
    /**
     * Number of the next page to request. It rises only after a successful showRoute, so a failure
     * leaves it unchanged.
     */
    private int page = 0;
    private ArrayList<RouteModel> routes = new ArrayList<>();

    public static void start(Activity activity){
        Intent intent = new Intent(activity, HotRouteActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_hot_route);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext,"热门路线更多页");
        titlebar.setLeftImg(R.mipmap.backbtn);
        titlebar.setTitleTxt(getString(R.string.hotroutes));
        titlebar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        // Attached before the first loadRoute call at the end of onCreate, so that result has a
        // view to reach.
        presenter.attachView(this);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        // The adapter shares routes, so clearing and filling that list in place changes the rows.
        adapter = new HotRouteAdapter(routes,mActivity,mNavigator);
        recyclerview.setLayoutManager(layoutmanager);
        recyclerview.setAdapter(adapter);
        headerView = new HomeRouteView(mContext);
        adapter.addHeaderView(headerView);
        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 0 makes showRoute fill the header again and clear the list.
                page = 0;
                presenter.loadRoute(page);
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        presenter.loadRoute(page);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext,"热门路线更多页");
    }

    @Override
    public void showRoute(HotRouteModel model) {
        // model must not be null, since getRoutes is called on it without a check.
        ptrFrame.refreshComplete();
        // 第一条路线显示在列表头部,其余进入列表
        if (page == 0 && model.getRoutes() != null && model.getRoutes().size() > 0){
            headerView.bindRoute(model.getRoutes().get(0),mNavigator);
            // This removes the route from the model's own list, so it is not copied into routes.
            // For example, 10 routes on page 0 give the header 1 route and the list 9.
            model.getRoutes().remove(0);
        }
        // The check runs after the removal, so a page 0 holding exactly one route fills the header
        // and marks the end of the data.
        if(model.getRoutes() == null || model.getRoutes().size()==0){
            adapter.getLoadMoreModule().loadMoreEnd();
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // A refresh clears the old rows; then page becomes 1, so the next load-more asks for page
        // 1.
        if(page==0){
            routes.clear();
        }
        // page advances even when the result is empty or null.
        page++;
        if (model.getRoutes() != null) {
            routes.addAll(model.getRoutes());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Errors error) {
        toastError(error);
        ptrFrame.refreshComplete();
        // loadMoreFail is called for every failure, including the first load and a refresh. page
        // is unchanged, so a retry requests the same page.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        // Uses page unchanged because showRoute has already advanced it past the last page that
        // loaded.
        presenter.loadRoute(page);
    }
}
