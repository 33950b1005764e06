/*
 * Shows the places of one route in a vertical list. Its arguments choose which of three presenter
 * loads to run; the presenter reports back through onRoutePlacesLoaded, which passes the data to
 * the adapter together with the type, official flag and order number. The presenter is attached in
 * onViewCreated and detached in onDestroyView, and view bindings are released in that same
 * teardown.
 */
package cc.valtetix.app.module.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RoutePlacesModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.route.listener.RoutePlacesListener;
import cc.valtetix.app.module.route.presenter.RoutePlaceAdapter;
import cc.valtetix.app.module.route.presenter.RoutePlacesPresenter;

public final class RoutePlaceFragment extends BaseFragment implements RoutePlacesListener {

    RoutePlacesPresenter presenter;
    Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    RoutePlaceAdapter adapter;

    /**
     * The values below are copied from the arguments in onCreate. If the fragment has no
     * arguments, assType stays 0, official stays true and orderNum stays 0.
     */
    private String routeId;
    private String placeId;
    private int assType;
    boolean official = true;
    int orderNum = 0;

    /**
     * The key names written here must match those read in onCreate, including "routeType" for
     * assType and "isOffical" for the official flag.
     */
    public static RoutePlaceFragment newInstance(String routeId, String placeId, int assType, boolean isOfficial, int orderNum) {
        RoutePlaceFragment fragment = new RoutePlaceFragment();
        Bundle args = new Bundle();
        args.putString("routeId", routeId);
        args.putString("placeId", placeId);
        args.putInt("routeType", assType);
        args.putInt("orderNum", orderNum);
        args.putBoolean("isOffical", isOfficial);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the adapter created in onViewCreated, so data has to arrive after the view exists.
     */
    @Override
    public void onRoutePlacesLoaded(RoutePlacesModel places) {
        adapter.bindPlace(places, assType, official, orderNum);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            routeId = getArguments().getString("routeId");
            placeId = getArguments().getString("placeId");
            assType = getArguments().getInt("routeType");
            official = getArguments().getBoolean("isOffical");
            orderNum = getArguments().getInt("orderNum");
        }
        // Injection runs after the arguments have been read and before the view is created, so
        // presenter is set by the time onViewCreated uses it.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_route_place, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches before unbinding, so the presenter stops referring to this fragment's views
        // once they are torn down.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onError(Errors error) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // The adapter is set before any load is started below, so onRoutePlacesLoaded finds it
        // ready.
        adapter = new RoutePlaceAdapter(mContext, mNavigator);
        LinearLayoutManager mgr = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Picks a load. Official routes with assType 1 use loadRoutePlaces, while any other
        // assType (for example 2) uses loadRoutePlace. Non-official routes always use
        // loadUserRoutePlaces, whatever the assType.
        if (official) {
            if (assType != 1) {
                presenter.loadRoutePlace(routeId, placeId);
            } else {
                presenter.loadRoutePlaces(routeId, placeId);
            }
        } else {
            presenter.loadUserRoutePlaces(routeId, placeId);
        }
    }
}
