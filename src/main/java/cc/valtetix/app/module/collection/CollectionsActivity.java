/*
 * Shows one category of the user's favorites in a paged list, picked by the integer "type" extra
 * that start passes in. onPostCreate attaches the presenter and asks for page 0. Pull-to-refresh
 * resets to page 0, and the adapter's load-more module calls onLoadMore for the next page. Every
 * answer comes back through onCollectionLoaded or onError, which keep page, total and loadingMore
 * in step. The favorites list is shared with the adapter, which also keeps per-position checked
 * states. In edit mode the checked rows can be deleted through the presenter or, for places, sent
 * to the add-route screen, whose result returns under request code 10.
 */
package cc.valtetix.app.module.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.collection.CollectionModel;
import cc.valtetix.app.data.model.collection.Favorite;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.collection.presenter.CollectionAdapter;
import cc.valtetix.app.module.collection.presenter.CollectionPresenter;
import cc.valtetix.app.module.collection.view.CollectionView;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.RefreshHeaderView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

public final class CollectionsActivity extends BaseActivity implements CollectionView, ValtetixTitleBar.OnTitleClickListener, OnLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTitleBar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.title)
    FontTextView title;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.empty_info)
    FontTextView emptyInfo;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.delete)
    FontTextView delete;
    @BindView(R.id.complete)
    FontTextView complete;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.choose_top_view)
    RelativeLayout chooseTopView;
    @BindView(R.id.addtoroute)
    FontTextView addtoroute;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Injected in onCreate. It is attached to this view in onPostCreate before the first load and
     * detached in onDestroy.
     */
    @Inject
    CollectionPresenter presenter;
    /**
     * The same list instance is handed to CollectionAdapter in onCreate, so adding, removing or
     * clearing here changes what the adapter shows. Never reassign it, and follow each change with
     * a notify call.
     */
    private ArrayList<Favorite> favorites = new ArrayList<>();
    private CollectionAdapter adapter;
    /**
     * Zero-based page index sent to the presenter. Refresh resets it to 0, onLoadMore
     * pre-increments it, and onError steps it back after a failed load-more. For example, the
     * first load-more asks for page 1; if it fails, page returns to 0, so the retry asks for page
     * 1 again.
     */
    private int page = 0;
    private int pageSize = 30;
    /**
     * Count last reported by the server, lowered locally by the number of deleted ids so the
     * header count changes without a reload.
     */
    private int total;
    /**
     * True only between onLoadMore and its answer. onError uses it to tell a failed next-page
     * request from a failed first load or refresh, and only in that case rolls back page and marks
     * the footer as failed.
     */
    private boolean loadingMore;
    // 0 movie, 1 place, 2 people, 3 article, 4 city; -1 when missing
    private int type;

    /**
     * The placeholder image and text appear only when the list is empty, and the image and message
     * are chosen by type. For any type outside 0 to 4 the two views are made visible with their
     * content left as it was.
     */
    private void updateEmptyView() {
        if (favorites.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            emptyInfo.setVisibility(View.VISIBLE);
            switch (type) {
                case 0:
                    empty.setImageResource(R.mipmap.collection_empty_movie);
                    emptyInfo.setText(getString(R.string.movie_collection_empty));
                    break;
                case 1:
                    empty.setImageResource(R.mipmap.collection_empty_place);
                    emptyInfo.setText(getString(R.string.place_collection_empty));
                    break;
                case 2:
                    empty.setImageResource(R.mipmap.collection_empty_people);
                    emptyInfo.setText(getString(R.string.people_collection_empty));
                    break;
                case 3:
                    empty.setImageResource(R.mipmap.collection_empty_article);
                    emptyInfo.setText(getString(R.string.article_collection_empty));
                    break;
                case 4:
                    empty.setImageResource(R.mipmap.collection_empty_city);
                    emptyInfo.setText(getString(R.string.city_collection_empty));
                    break;
                default:
                    break;
            }
        } else {
            empty.setVisibility(View.GONE);
            emptyInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Header text is the collection label, then the category label, then the count in brackets.
     * With type 0 and total 12 it reads the collection string, the movie string, then "(12)". The
     * parameter hides the field, so callers pass the number they want shown.
     */
    private void updateTitle(int total) {
        switch (type) {
            case 0:
                title.setText(getString(R.string.collection) + getString(R.string.movie) + "(" + total + ")");
                break;
            case 1:
                title.setText(getString(R.string.collection) + getString(R.string.place) + "(" + total + ")");
                break;
            case 2:
                title.setText(getString(R.string.collection) + getString(R.string.people) + "(" + total + ")");
                break;
            case 3:
                title.setText(getString(R.string.collection) + getString(R.string.placekeeper) + "(" + total + ")");
                break;
            case 4:
                title.setText(getString(R.string.collection) + getString(R.string.city) + "(" + total + ")");
                break;
            default:
                break;
        }
    }

    /**
     * The category travels in the "type" extra. onCreate reads it with a default of -1, and that
     * value closes the screen.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, CollectionsActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private void deleteSelected() {
        //首先遍历一次数据，将所有的id取出来
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Integer> positions = new ArrayList<>();
        // Checked states map adapter positions to flags. Only entries set to true are collected,
        // which builds matching lists of ids (as strings) and positions.
        for (Map.Entry<Integer, Boolean> integerBooleanEntry : adapter.getCheckedStates().entrySet()) {
            if (integerBooleanEntry.getValue()) {
                ids.add(favorites.get(integerBooleanEntry.getKey()).getId() + "");
                positions.add(integerBooleanEntry.getKey());
            }
        }
        // Positions are sorted, then removed from the highest down, so each removal does not shift
        // the rows still waiting to be removed. For example, checked positions 4 and 1 become [1,
        // 4]; row 4 is removed first, then row 1. The adapter's removal notice and check state are
        // cleared for each position in the same order.
        Collections.sort(positions);
        for (int i = positions.size() - 1; i >= 0; i--) {
            favorites.remove(favorites.get(positions.get(i)));
            adapter.notifyItemRemoved(positions.get(i));
            adapter.removeCheckState(positions.get(i));
        }
        // Several ids are joined with commas into one deleteFavorites call, so ids 7, 9 and 12
        // become "7,9,12". A single id goes through unFavorite instead, and with nothing checked
        // no request is made. The rows are already gone locally before either call.
        if (ids.size() > 1) {
            String collectionIds = "";
            for (int i = 0; i < ids.size(); i++) {
                collectionIds += i == ids.size() - 1 ? ids.get(i) : ids.get(i) + ",";
            }
            presenter.deleteFavorites(collectionIds);
        } else if (ids.size() == 1) {
            presenter.unFavorite(ids.get(0));
        }
        // Lowers the count by the number of ids sent, so total 30 with 3 checked shows 27. The
        // empty view appears if no rows remain.
        total = total - ids.size();
        updateTitle(total);
        updateEmptyView();
    }

    /**
     * Collects the place ids of the checked rows and skips rows whose entry or place is null. It
     * then opens the add-route menu with request code 10, which onActivityResult matches.
     */
    @OnClick
    void addtoroute() {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Map.Entry<Integer, Boolean> integerBooleanEntry : adapter.getCheckedStates().entrySet()) {
            if (integerBooleanEntry.getValue()) {
                if (favorites.get(integerBooleanEntry.getKey()) == null) continue;
                if (favorites.get(integerBooleanEntry.getKey()).getPlace() == null) continue;
                ids.add(favorites.get(integerBooleanEntry.getKey()).getPlace().getId());
            }
        }
        mNavigator.openAddRouteMenu(mActivity, ids, 10);
    }

    /**
     * Leaves edit mode: it hides the selection bar and the bottom actions, switches the adapter's
     * mode and refreshes every row. It then puts back the normal title bar label for the category.
     * Type -1 closes the screen.
     */
    @OnClick
    void cancel() {
        chooseTopView.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
        adapter.toggleEditMode();
        adapter.notifyDataSetChanged();
        switch (type) {
            case 0:
                mTitleBar.setTitleTxt(getString(R.string.collecte) + getString(R.string.movie));
                break;
            case 1:
                mTitleBar.setTitleTxt(getString(R.string.collecte) + getString(R.string.place));
                break;
            case 2:
                mTitleBar.setTitleTxt(getString(R.string.collecte) + getString(R.string.people));
                break;
            case 3:
                mTitleBar.setTitleTxt(getString(R.string.collecte) + getString(R.string.placekeeper));
                break;
            case 4:
                mTitleBar.setTitleTxt(getString(R.string.collecte) + getString(R.string.city) + getString(R.string.area));
                break;
            case -1:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The checkbox state is read before it is toggled. If the box is checked, the selection is
     * cleared; otherwise every row is selected. The box then flips to match.
     */
    @OnClick
    void check() {
        if (checkbox.isChecked()) {
            adapter.clearSelection();
        } else {
            adapter.selectAll();
        }
        checkbox.toggle();
    }


    /**
     * Leaves edit mode with the same steps as cancel but does not touch the title bar text.
     */
    @OnClick
    void complete() {
        chooseTopView.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
        adapter.toggleEditMode();
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a confirmation dialog whose title names the category being deleted from.
     */
    @OnClick
    void delete() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();
            }
        });

        // the cancel button is labelled "sure" and performs the deletion
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                deleteSelected();
                // deleteSelected already sent per-row removal notices; this full refresh also
                // rebinds every remaining row.
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        switch (type) {
            case 0:
                sweetAlertDialog.setTitleText(getString(R.string.delete_select) + getString(R.string.movie));
                break;
            case 1:
                sweetAlertDialog.setTitleText(getString(R.string.delete_select) + getString(R.string.place));
                break;
            case 2:
                sweetAlertDialog.setTitleText(getString(R.string.delete_select) + getString(R.string.people));
                break;
            case 3:
                sweetAlertDialog.setTitleText(getString(R.string.delete_select) + getString(R.string.placekeeper));
                break;
            case 4:
                sweetAlertDialog.setTitleText(getString(R.string.delete_select) + getString(R.string.city));
                break;
            default:
                break;
        }
        // The labels match the swapped listeners: the confirm slot carries the cancel string and
        // only dismisses the dialog.
        sweetAlertDialog.setCancelText(getString(R.string.sure));
        sweetAlertDialog.setConfirmText(getString(R.string.cancel));
        sweetAlertDialog.show();
    }

    /**
     * Acts only while the selection bar is hidden, so tapping again during edit mode does nothing.
     * It shows the selection and bottom bars, sets the edit title, and for places also shows the
     * add-to-route action.
     */
    @OnClick
    void edit() {
        if (chooseTopView.getVisibility() == View.GONE) {
            chooseTopView.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            adapter.toggleEditMode();
            adapter.notifyDataSetChanged();
            switch (type) {
                case 0:
                    mTitleBar.setTitleTxt(getString(R.string.edit) + getString(R.string.movie));
                    break;
                case 1:
                    mTitleBar.setTitleTxt(getString(R.string.edit) + getString(R.string.place));
                    addtoroute.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mTitleBar.setTitleTxt(getString(R.string.edit) + getString(R.string.people));
                    break;
                case 3:
                    mTitleBar.setTitleTxt(getString(R.string.edit) + getString(R.string.placekeeper));
                    break;
                case 4:
                    mTitleBar.setTitleTxt(getString(R.string.edit) + getString(R.string.city) + getString(R.string.area));
                    break;
                case -1:
                    finish();
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * The refresh spinner and loadingMore are reset first, so every return path leaves them
     * cleared. A null model stops here. A model with a null list marks the footer as failed.
     */
    @Override
    public void onCollectionLoaded(CollectionModel collection) {
        ptrFrame.refreshComplete();
        loadingMore = false;
        if (collection == null) return;
        if (collection.getFavorites() != null) {
            // On page 0 the list is cleared before adding, so a refresh replaces the rows instead
            // of adding to them.
            if (page == 0) {
                favorites.clear();
                adapter.notifyDataSetChanged();
            }
            // A non-empty page is appended and the footer goes back to ready. An empty page, such
            // as page 2 after two pages held every item, puts the footer in its end state.
            if (collection.getFavorites().size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
                favorites.addAll(collection.getFavorites());
                adapter.notifyDataSetChanged();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            // Both the header and total take the server's count, not the number of rows held
            // locally.
            updateTitle(collection.getTotal());
            total = collection.getTotal();
            updateEmptyView();
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Handles the add-route screen's result under code 10. It reads isCreate (default true) and
     * the route title. With a non-blank title, it shows either the route-created or the
     * route-modified message after a 100 ms delay, with the title filled in. Only the modified
     * variant can be dismissed by touching outside it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            boolean isCreate = data.getBooleanExtra("isCreate", true);
            String title = data.getStringExtra("title");
            if (!StringUtils.isBlank(title)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SweetAlertDialog sweetAlertDialog;
                        if (isCreate) {
                            sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetAlertDialog.setCustomImage(R.mipmap.tips_loc);
                            sweetAlertDialog.setContentText(String.format(getString(R.string.route_create_tips), title))
                                    .setConfirmText(getString(R.string.i_know))
                                    .showDivider(true)
                                    .show();
                        } else {
                            sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                            sweetAlertDialog.setCustomImage(R.mipmap.tips_loc);
                            sweetAlertDialog.setCanceledOnTouchOutside(true);
                            sweetAlertDialog.setContentText(String.format(getString(R.string.route_modify_tips), title))
                                    .setConfirmText(getString(R.string.i_know))
                                    .showDivider(true)
                                    .show();
                        }

                    }
                }, 100);
            }
        }
    }

    /**
     * Order matters here. Injection comes before any use of presenter, and setContentView comes
     * before ButterKnife.bind so the bound views exist. type is read before every switch that
     * depends on it. The adapter is built on the shared favorites list before its load-more module
     * is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_collections);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", -1);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        adapter = new CollectionAdapter(favorites, this, mNavigator);

        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        RefreshHeaderView header = new RefreshHeaderView(mContext);
        // The header closes 1500 ms after a refresh ends. It is added both as the header view and
        // as a UI handler, so it receives the pull events.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list can no longer scroll up, as judged by
                // the library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 0 makes onCollectionLoaded clear the list before adding
                // results. A type outside 0 to 4 matches no case and requests nothing.
                page = 0;
                switch (type) {
                    case 0:
                        presenter.loadMovieFavorites(page, pageSize);
                        break;
                    case 1:
                        presenter.loadPlaceFavorites(page, pageSize);
                        break;
                    case 2:
                        presenter.loadPersonFavorites(page, pageSize);
                        break;
                    case 3:
                        presenter.loadArticleFavorites(page, pageSize);
                        break;
                    case 4:
                        presenter.loadAreaFavorites(page, pageSize);
                        break;
                }
            }
        });

        // Sets the title bar and header text and opens an analytics page under a fixed name for
        // the category. onDestroy closes the page under the same name. Type 4 adds the area string
        // to the title bar but not to the header. Type -1 closes the screen.
        switch (type) {
            case 0:
                mTitleBar.setTitleTxt(getString(R.string.collection) + getString(R.string.movie));
                title.setText(getString(R.string.collection) + getString(R.string.movie));
                TalkingDataSDK.onPageBegin(mContext, "收藏电影页");
                break;
            case 1:
                mTitleBar.setTitleTxt(getString(R.string.collection) + getString(R.string.place));
                title.setText(getString(R.string.collection) + getString(R.string.place));
                addtoroute.setVisibility(View.VISIBLE);
                TalkingDataSDK.onPageBegin(mContext, "收藏地点页");
                break;
            case 2:
                mTitleBar.setTitleTxt(getString(R.string.collection) + getString(R.string.people));
                title.setText(getString(R.string.collection) + getString(R.string.people));
                TalkingDataSDK.onPageBegin(mContext, "收藏人物页");
                break;
            case 3:
                mTitleBar.setTitleTxt(getString(R.string.collection) + getString(R.string.placekeeper));
                title.setText(getString(R.string.collection) + getString(R.string.placekeeper));
                TalkingDataSDK.onPageBegin(mContext, "收藏场记页");
                break;
            case 4:
                mTitleBar.setTitleTxt(getString(R.string.collection) + getString(R.string.city) + getString(R.string.area));
                title.setText(getString(R.string.collection) + getString(R.string.city));
                TalkingDataSDK.onPageBegin(mContext, "收藏城市页");
                break;
            case -1:
                finish();
                break;
        }

    }

    /**
     * Detaches the view from the presenter, pairing the attachView call in onPostCreate. It then
     * ends the analytics page opened in onCreate, using the same name for each type.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        switch (type) {
            case 0:
                TalkingDataSDK.onPageEnd(mContext, "收藏电影页");
                break;
            case 1:
                TalkingDataSDK.onPageEnd(mContext, "收藏地点页");
                break;
            case 2:
                TalkingDataSDK.onPageEnd(mContext, "收藏人物页");
                break;
            case 3:
                TalkingDataSDK.onPageEnd(mContext, "收藏场记页");
                break;
            case 4:
                TalkingDataSDK.onPageEnd(mContext, "收藏城市页");
                break;
            case -1:
                break;
        }
    }

    /**
     * Shows the error and stops the refresh spinner. A failed load-more also rolls page back by
     * one, never below 0, and marks the footer as failed. A failed first load or refresh only
     * stops the spinner.
     */
    @Override
    public void onError(Errors errors) {
        toastError(errors);
        ptrFrame.refreshComplete();
        if (loadingMore) {
            loadingMore = false;
            if (page > 0) {
                page--;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * The back image closes the screen.
     */
    @Override
    public void onLeftImgClick() {
        finish();
    }

    /**
     * page is incremented inside each call, so starting from page 0 the request is for page 1. For
     * type -1 page stays the same, though loadingMore is still set.
     */
    @Override
    public void onLoadMore() {
        loadingMore = true;
        switch (type) {
            case 0:
                presenter.loadMovieFavorites(++page, pageSize);
                break;
            case 1:
                presenter.loadPlaceFavorites(++page, pageSize);
                break;
            case 2:
                presenter.loadPersonFavorites(++page, pageSize);
                break;
            case 3:
                presenter.loadArticleFavorites(++page, pageSize);
                break;
            case 4:
                presenter.loadAreaFavorites(++page, pageSize);
                break;
            case -1:
                break;
        }
    }

    /**
     * The right image has no action on this screen.
     */
    @Override
    public void onRightImgClick() {

    }

    /**
     * The view is attached before the first request so the answer can reach this activity. The
     * first load uses page 0 and does nothing for type -1.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.attachView(this);
        switch (type) {
            case 0:
                presenter.loadMovieFavorites(page, pageSize);
                break;
            case 1:
                presenter.loadPlaceFavorites(page, pageSize);
                break;
            case 2:
                presenter.loadPersonFavorites(page, pageSize);
                break;
            case 3:
                presenter.loadArticleFavorites(page, pageSize);
                break;
            case 4:
                presenter.loadAreaFavorites(page, pageSize);
                break;
            case -1:
                break;
        }

    }
}
