package cc.valtetix.app.module.route;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.model.route.SearchPlaceModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseFragment;
import cc.valtetix.app.module.route.listener.SearchPlaceListener;
import cc.valtetix.app.module.route.presenter.LocCollectionAdapter;
import cc.valtetix.app.module.route.presenter.LocSearchAdapter;
import cc.valtetix.app.module.route.presenter.SearchPlacePresenter;
import cc.valtetix.app.util.StringUtils;

import java.util.ArrayList;

/**
 * Second tab of RouteMakeActivity: searches places by keyword, page by page, and lets the host
 * pick them, the same way LocCollectionFragment does with the favourite places.
 */
public final class LocSearchFragment extends BaseFragment implements LocCollectionAdapter.SelectionProvider, SearchPlaceListener {

    @BindView(R.id.edit_search)
    EditText searchEdit;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private LocSearchAdapter adapter;
    private ArrayList<PlaceBean> places = new ArrayList<>();
    private String keyword;
    private int page = 0;
    private boolean loading = false;
    LocCollectionFragment.PlaceSelectListener placeListener;
    SearchPlacePresenter presenter;

    public static LocSearchFragment newInstance() {
        LocSearchFragment fragment = new LocSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void refreshSelection() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<PlaceBean> getSelectedItems() {
        return placeListener.getPlaces();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        placeListener = (LocCollectionFragment.PlaceSelectListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loc_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LocSearchAdapter(places, mActivity, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, childView, position) -> {
            PlaceBean placeBean = (PlaceBean) baseQuickAdapter.getItem(position);
            if (placeBean != null)
                placeListener.onPlaceSelected(placeBean);
            adapter.notifyItemChanged(position);
        });
        adapter.setOnItemClickListener((baseQuickAdapter, itemView, position) -> {
            PlaceBean placeBean = (PlaceBean) baseQuickAdapter.getItem(position);
            if (placeBean != null) {
                mNavigator.openPlaceDetails(mContext, placeBean.getId() + "", placeBean.getAssType(), null, false);
                placeListener.onPlaceSelected(placeBean);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!loading && !StringUtils.isBlank(keyword)) {
                loading = true;
                presenter.searchPlace(keyword, ++page);
            }
        });
        searchEdit.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search(textView.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String key) {
        if (StringUtils.isBlank(key)) {
            return;
        }
        keyword = key;
        page = 0;
        loading = true;
        places.clear();
        adapter.notifyDataSetChanged();
        presenter.searchPlace(keyword, page);
    }

    @Override
    public void onSearchPlaceLoaded(SearchPlaceModel model) {
        loading = false;
        if (model != null && model.getList() != null && model.getList().size() > 0) {
            places.addAll(model.getList());
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Errors errors) {
        loading = false;
        if (page > 0) {
            page--;
        }
        adapter.getLoadMoreModule().loadMoreFail();
        toastError(errors);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }
}
