/*
 * Fragment that lists favorite places and lets the host activity pick places from them. The
 * lifecycle order matters: onAttach takes the host as PlaceSelectListener, onCreate injects the
 * presenter, onViewCreated attaches it and builds the adapter over the shared places list, and
 * onActivityCreated starts the load. The presenter answers through onFavoritePlaceLoaded or onError.
 * Selection state is not kept here: the adapter asks getSelectedItems, which reads the host's
 * list.
 */
package cc.valtetix.app.module.route;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.common.helper.LoadingHelper;
import cc.valtetix.app.data.model.route.FavoritePlaceModel;
import cc.valtetix.app.data.model.route.FavoritesBean;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.route.listener.FavoritePlaceListener;
import cc.valtetix.app.module.route.presenter.FavoritePlacesPresenter;
import cc.valtetix.app.module.route.presenter.LocCollectionAdapter;


import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public final class LocCollectionFragment extends BaseFragment implements LocCollectionAdapter.SelectionProvider, FavoritePlaceListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;

    private LocCollectionAdapter adapter;
    /**
     * The adapter holds this same list by reference, so it is filled in place and each change is
     * followed by a notify call.
     */
    private ArrayList<PlaceBean> places = new ArrayList<>();
    /**
     * Set in onAttach; receives taps and supplies the selected-place list.
     */
    PlaceSelectListener placeListener;
    @Inject
    FavoritePlacesPresenter presenter;

    public interface PlaceSelectListener {
        void onPlaceSelected(PlaceBean placeBean);

        ArrayList<PlaceBean> getPlaces();
    }

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static LocCollectionFragment newInstance() {
        LocCollectionFragment fragment = new LocCollectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFavoritePlaceLoaded(FavoritePlaceModel favoritePlaceModel) {
        // Hides the loader, then appends each favorite's place, skipping entries without one, and
        // sorts by PlaceBean's natural order. The list is cleared first.
        LoadingHelper.hide(mRecyclerView);
        places.clear();
        for (FavoritesBean favoritesBean : favoritePlaceModel.getFavorites()) {
            if (favoritesBean.getPlace() != null) {
                places.add(favoritesBean.getPlace());
            }
        }
        Collections.sort(places);
        adapter.notifyDataSetChanged();
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public ArrayList<PlaceBean> getSelectedItems() {
        // Delegates to the host, so the adapter reads the host's list rather than a copy kept in
        // this fragment.
        return placeListener.getPlaces();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, after onViewCreated has attached the presenter and created the
        // adapter that onFavoritePlaceLoaded notifies.
        LoadingHelper.show(mRecyclerView);
        presenter.loadFavoritePlaces();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PlaceSelectListener; otherwise this cast throws
        // ClassCastException.
        placeListener = (PlaceSelectListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated and onActivityCreated use the presenter.
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loc_collection, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and the bindings are released when the view goes away;
        // mRecyclerView is null after unbind.
        presenter.detachView();
        unbinder.unbind();
    }

    @Override
    public void onError(Errors apiError) {
        // Hides the loader before reporting the error through toastError.
        LoadingHelper.hide(mRecyclerView);
        toastError(apiError);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocCollectionAdapter(places, mActivity, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, childView, position) -> {
                // A child tap reports the place to the host, then redraws that row so its look
                // follows getSelectedItems. The row is redrawn even when the item is null.
                PlaceBean placeBean = ((PlaceBean) baseQuickAdapter.getItem(position));
                if (placeBean != null)
                    placeListener.onPlaceSelected(placeBean);
                adapter.notifyItemChanged(position);
        });
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
                // A row tap opens the place detail, passing the id as a string, and also reports
                // the place to the host.
                PlaceBean placeBean = ((PlaceBean) baseQuickAdapter.getItem(position));
                if (placeBean != null) {
                    mNavigator.openPlaceDetails(mContext, placeBean.getId() + "", placeBean.getAssType(), null, false);
                    placeListener.onPlaceSelected(placeBean);
                }
        });
    }
}
