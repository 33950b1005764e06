/*
 * Shows the user's routes in a paged list with pull-to-refresh, in one of two modes chosen by the
 * "item" argument: 0 loads official routes through presenter.loadMyRoutePage, and any other value
 * loads custom routes through presenter.loadMyRoute. Every refresh path (first load, pull-down, a
 * RouteHolder event) sets page to 0 and calls loadRoutes(true), while load-more calls
 * loadRoutes(false) and keeps the page. The presenter answers through onMyRoutesLoaded or onError.
 * onMyRoutesLoaded replaces the shared routes list on page 0 and appends to it otherwise, then
 * advances page. The adapter is built over that same list, so new rows appear after
 * notifyDataSetChanged without rebuilding it.
 */
package cc.valtetix.app.module.user;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.user.adapter.MyRouteAdapter;
import cc.valtetix.app.module.user.presenter.MyRoutePresenter;
import cc.valtetix.app.module.user.routeview.MyRouteEditView;
import cc.valtetix.app.route.RouteHolder;
import cc.valtetix.app.views.LoadingView;
import cc.valtetix.app.views.RefreshHeaderView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的路线
 */
public final class MyRouteFragment extends BaseFragment implements MyRouteEditView {

    @Inject
    MyRoutePresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    MyRouteAdapter adapter;

    /**
     * The adapter is built over this same list in onActivityCreated, and onMyRoutesLoaded clears
     * it and appends to it in place.
     */
    List<RouteBean> routes = new ArrayList<>();

    /**
     * 0 selects official routes and any other value selects custom routes; it is read from the
     * "item" argument in onCreate and must be set before onActivityCreated builds the adapter and
     * the optional header.
     */
    private int routeType = 0;

    private boolean officialRoute;

    /**
     * Next page to request: set back to 0 by every refresh path and raised by one after each
     * successful response, even one that held no routes.
     */
    private int page = 0;

    Unbinder unbinder;


    /**
     * Stores flag under "item"; onCreate reads it back as routeType, and routeType stays 0 when
     * the fragment has no arguments.
     */
    public static MyRouteFragment newInstance(int flag) {
        MyRouteFragment f = new MyRouteFragment();
        Bundle args = new Bundle();
        args.putInt("item", flag);
        f.setArguments(args);
        return f;
    }

    private void onAddRouteClick(View v) {
        mNavigator.openRouteMakeBlank(mActivity);
    }

    private void onRouteItemClick(BaseQuickAdapter adapter, View view, int position) {
        RouteBean bean = (RouteBean) adapter.getItem(position);
        // Only routeType 1 is passed as non-official here, while loadRoutes chooses the official
        // request only for routeType 0.
        officialRoute = (routeType != 1);
        mNavigator.openRouteDetails(mActivity, bean.getId() + "", routeType != 1);
    }

    private void onRouteEditClick(BaseQuickAdapter adapter, View view, int position) {

        RouteBean bean = (RouteBean) adapter.getItem(position);

        // Only child clicks on the view with id edit are handled; clicks on other child ids do
        // nothing.
        switch (view.getId()) {
            case R.id.edit:
                mNavigator.openRouteEdit(mActivity, bean);
                break;
        }

    }

    /**
     * Leaves page unchanged, so the request continues from the count reached by earlier responses.
     */
    private void loadMore() {
        loadRoutes(false);
    }


    /**
     * The custom-route request ignores refresh; its paging rests on page alone.
     */
    private void loadRoutes(boolean refresh) {
        if (routeType == 0)
            requestOfficialRoutes(refresh);
        else requestCustomRoutes();
    }


    public void refresh() {
        page = 0;
        loadRoutes(true);
    }

    public void requestOfficialRoutes(boolean refresh) {

        // Paging continues after the last loaded route; a refresh starts over
        int maxRouteId = 0;
        if (!routes.isEmpty()) {
            // Example: if the last loaded route has id 57, a load-more asks for the current page
            // after id 57. A refresh passes 0 even while routes still holds old items, because the
            // list is only cleared when the response arrives.
            maxRouteId = routes.get(routes.size() - 1).getId();
        }
        if (refresh) {
            maxRouteId = 0;
        }

        presenter.loadMyRoutePage(page, refresh, maxRouteId);
    }


    public void requestCustomRoutes() {
        presenter.loadMyRoute(page);
    }

    public List<RouteBean> getRoutes() {
        return routes;
    }

    @Override
    public void onMyRoutesLoaded(MyRouteModel m) {
        loadingView.setVisibility(View.GONE);
        loadingView.start();
        ptrFrame.refreshComplete();
        // A null or empty batch ends load-more, so the adapter stops asking for further pages.
        if (m.getUserRoutes() == null || m.getUserRoutes().size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        // The list is cleared here rather than when the refresh starts, so old rows stay visible
        // until the new first page arrives; this relies on every refresh path having set page to
        // 0.
        if (page == 0) {
            routes.clear();
        }
        // Example: a refresh sets page to 0, this response clears and refills the list, and page
        // becomes 1, so the next loadMore requests page 1.
        page++;
        if (m.getUserRoutes() != null) {
            routes.addAll(m.getUserRoutes());
        }
        adapter.notifyDataSetChanged();

        // The empty-state artwork and text follow routeType: official ones for 0, custom ones for
        // any other value.
        if (routes.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            Drawable topdrawable;
            if (routeType == 0) {
                topdrawable = getResources().getDrawable(R.mipmap.route_offical_empty);
            } else {
                topdrawable = getResources().getDrawable(R.mipmap.route_cus_empty);
            }
            // setCompoundDrawables draws using the drawable's bounds, so these are set to its
            // minimum size before it is attached above the text.
            topdrawable.setBounds(0, 0, topdrawable.getMinimumWidth(), topdrawable.getMinimumHeight());
            empty.setCompoundDrawablePadding(10);
            empty.setCompoundDrawables(null, topdrawable, null, null);
            if (routeType == 0) {
                empty.setText(R.string.my_route_of_empty);
            } else {
                empty.setText(R.string.my_route_self_empty);
            }

        } else {
            empty.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // This runs after onCreate has set routeType and onViewCreated has attached the presenter,
        // so the first loadRoutes(true) below reaches an attached view.
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyRouteAdapter(routes, routeType);
        recyclerview.setAdapter(adapter);

        EventBus.getDefault().register(this);

        // Only custom-route mode gets the add-route header.
        if (routeType == 1) {
            View headView = mActivity.getLayoutInflater().inflate(R.layout.head_add_route, (ViewGroup) recyclerview.getParent(), false);
            adapter.addHeaderView(headView);
            headView.setOnClickListener(this::onAddRouteClick);
        }

        adapter.setOnItemClickListener(this::onRouteItemClick);
        adapter.setOnItemChildClickListener(this::onRouteEditClick);
        final RefreshHeaderView header = new RefreshHeaderView(mContext);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // Pull-down starts only when the recycler view can no longer scroll up; the refresh it
        // starts does the same as refresh().
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                loadRoutes(true);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        loadingView.setVisibility(View.VISIBLE);
        loadingView.stop();

        loadRoutes(true);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, routeType stays 0, which is official mode.
        if (getArguments() != null) {
            routeType = getArguments().getInt("item", 0);
        }
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_route, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter attached in onViewCreated, then clears the views bound in
        // onCreateView, which leaves the bound view fields null.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onError(Errors errors) {
        loadingView.setVisibility(View.GONE);
        loadingView.start();
        ptrFrame.refreshComplete();
        // Marks load-more as failed without changing page, so a retry asks for the same page
        // again.
        adapter.getLoadMoreModule().loadMoreFail();
        toastError(errors);
    }

    /**
     * A RouteHolder event, delivered on the main thread, reloads from page 0 in the same way a
     * pull-down does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRouteDesChanged(RouteHolder routeHolder) {
        page=0;
        loadRoutes(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

}
