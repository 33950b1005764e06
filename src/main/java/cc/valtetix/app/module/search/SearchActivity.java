/*
 * Runs a search screen with seven categories: 0 all, 1 movie, 2 place, 3 city, 4 route, 5 article,
 * 6 people. The category comes from the launch intent or from a dropdown popup. A query starts
 * from a keyboard action or from a tap on a hot-keyword or history tag; search() sends it to the
 * matching presenter method, then puts the keyword at the front of the saved history. The
 * presenter answers through the SearchView callbacks. Each callback refills the shared list and
 * hands it to the recycler adapter, while setEmpty and afterTextChanged switch between the
 * results, the empty view and the hot/history panel. The order is onCreate (inject, bind), then
 * onPostCreate (attach presenter, load keywords and history), and finally onDestroy (detach).
 */
package cc.valtetix.app.module.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.KeyboardUtils;
import cc.valtetix.app.data.model.search.KeyWordsModel;
import cc.valtetix.app.data.model.search.SearchAreaModel;
import cc.valtetix.app.data.model.search.SearchArticleModel;
import cc.valtetix.app.data.model.search.SearchHistory;
import cc.valtetix.app.data.model.search.SearchModel;
import cc.valtetix.app.data.model.search.SearchMovieModel;
import cc.valtetix.app.data.model.search.SearchPersonModel;
import cc.valtetix.app.data.model.search.SearchPlacesModel;
import cc.valtetix.app.data.model.search.SearchRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.search.operator.NoMoreEmpty;
import cc.valtetix.app.module.search.operator.NoMoreOperator;
import cc.valtetix.app.module.search.operator.SearchArticleOperator;
import cc.valtetix.app.module.search.operator.SearchCityOperator;
import cc.valtetix.app.module.search.operator.SearchMovieOperator;
import cc.valtetix.app.module.search.operator.SearchPersonOperator;
import cc.valtetix.app.module.search.operator.SearchPlaceOperator;
import cc.valtetix.app.module.search.operator.SearchRouteOperator;
import cc.valtetix.app.module.search.presenter.SearchPresenter;
import cc.valtetix.app.module.search.view.SearchView;
import cc.valtetix.app.module.search.view.SelectPopup;
import cc.valtetix.app.views.FlowLayout.FlowContainer;
import cc.valtetix.app.views.FlowLayout.TagAdapter;
import cc.valtetix.app.views.FlowLayout.TagFlowLayout;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.flexibleRecycler.FlexibleRecyclerAdapter;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the text watcher for the search box and as the listener for the
 * category popup.
 */
public final class SearchActivity extends BaseActivity implements SearchView, TextWatcher, SelectPopup.OnSelectListener {

    /**
     * Set by the members injector during activityComponent().inject(this) in onCreate; it must be
     * non-null before onPostCreate attaches it.
     */
    SearchPresenter mSearchPresenter;
    /**
     * Reset to 0 by each new search; every presenter call below passes page 0.
     */
    private int page = 0;
    @BindView(R.id.all)
    FontTextView all;
    @BindView(R.id.emptyTxt)
    FontTextView emptyTxt;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.hotFlow)
    TagFlowLayout hotFlow;
    @BindView(R.id.hotHistory)
    TagFlowLayout hotHistory;
    @BindView(R.id.hotHistoryLL)
    LinearLayout hotHistoryLL;
    @BindView(R.id.historyRl)
    RelativeLayout historyRl;
    @BindView(R.id.rubbish)
    ImageView rubbish;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imgTriangle)
    ImageView imgTriangle;
    @BindView(R.id.hotHint)
    FontTextView hotHint;

    /**
     * Category code 0–6 as listed in the class overview. It starts from the "type" intent extra
     * and is replaced by the popup callbacks. Any other value matches no switch case, so no label
     * is set and search() sends no request.
     */
    private int searchType = 0;

    /**
     * The trimmed text of the latest search. It is copied into every result model through
     * setKeyword before display.
     */
    private String keyword;

    private SelectPopup selectPopup;

    /**
     * Null until onLoadedHistory or the first search creates it. It is kept newest-first because
     * search() inserts at index 0.
     */
    private SearchHistory mSearchHistory;

    private FlexibleRecyclerAdapter mFlexibleRecyclerAdapter;

    /**
     * Launches the screen with its starting category in the "type" extra; onCreate reads it with a
     * default of 0.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    /**
     * One list instance reused by every result callback; each callback clears it before refilling,
     * so results never accumulate across searches.
     */
    private ArrayList<Object> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because mContext and mNavigator are used below to build the
        // popup, the keyboard helper call and the operators.
        activityComponent().inject(this);
        setContentView(R.layout.activity_search);
        // Binding has to follow setContentView, otherwise the bound ids are not found in the
        // layout.
        ButterKnife.bind(this);

        // Marks the start of this page for the analytics SDK; onDestroy ends it with the same page
        // name.
        TalkingDataSDK.onPageBegin(mContext, "搜索页");

        searchType = getIntent().getIntExtra("type", 0);

        search.addTextChangedListener(this);

        // 180 is the closed-popup orientation of the arrow; select() turns it to 0 while the popup
        // is open.
        imgTriangle.setRotationX(180);

        // The watcher is already registered, so clearing the text here runs afterTextChanged's
        // empty branch. That sets the initial layout: delete hidden, hot/history panel shown,
        // results hidden.
        search.setText("");

        selectPopup = new SelectPopup(this);

        selectPopup.setOnSelectListener(this);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done, Send and Go all submit. Returning true consumes the action, and
                // any other action returns false so the default handling applies. This path calls
                // search() even when the trimmed text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    KeyboardUtils.hideKeyboard((Activity) mContext);
                    keyword = search.getText().toString().trim();
                    search();
                    return true;
                }
                return false;
            }
        });

        // The label beside the box and the hint both show the starting category's name.
        switch (searchType) {
            case 0: {
                all.setText(getString(R.string.all_));
                search.setHint(getString(R.string.all_));
                break;
            }
            case 1: {
                all.setText(getString(R.string.movie));
                search.setHint(getString(R.string.movie));
                break;
            }
            case 2: {
                all.setText(getString(R.string.place));
                search.setHint(getString(R.string.place));
                break;
            }
            case 3: {
                all.setText(getString(R.string.city));
                search.setHint(getString(R.string.city));
                break;
            }
            case 4: {
                all.setText(getString(R.string.route));
                search.setHint(getString(R.string.route));
                break;
            }
            case 5: {
                all.setText(getString(R.string.article));
                search.setHint(getString(R.string.article));
                break;
            }
            case 6: {
                all.setText(getString(R.string.people));
                search.setHint(getString(R.string.people));
                break;
            }
        }

        // The adapter gets one operator for each kind of item the result callbacks put in list:
        // the six category models plus the NoMoreEmpty footer.
        mFlexibleRecyclerAdapter = new FlexibleRecyclerAdapter(
                new SearchMovieOperator(mContext, mNavigator),
                new SearchPlaceOperator(mContext, mNavigator),
                new SearchCityOperator(mContext, mNavigator),
                new SearchRouteOperator(mContext, mNavigator),
                new SearchArticleOperator(mContext, mNavigator),
                new SearchPersonOperator(mContext, mNavigator),
                new NoMoreOperator()
        );
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mFlexibleRecyclerAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching stops presenter callbacks into views that are being destroyed.
        mSearchPresenter.detachView();

        TalkingDataSDK.onPageEnd(mContext, "搜索页");
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching here, after onCreate has injected and bound everything, means callbacks can
        // touch views safely. The two loads then answer through onLoadedKeyword and
        // onLoadedHistory.
        mSearchPresenter.attachView(this);
        mSearchPresenter.getKeywords();
        mSearchPresenter.getSearchHistory();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Only visibility and text size change here; typing never starts a search. Empty text restores
     * the idle panel with history and hot hint, hides the results and the empty view, and uses
     * size 14. Non-empty text shows the results list, hides the panel and switches to size 18.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().equals("")) {
            delete.setVisibility(View.GONE);
            search.setTextSize(14);
            hotHint.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyRl.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            hotHistoryLL.setVisibility(View.VISIBLE);

        } else {
            delete.setVisibility(View.VISIBLE);
            search.setTextSize(18);
            mRecyclerView.setVisibility(View.VISIBLE);
            hotHistoryLL.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.delete)
    void delete() {
        // Clearing the box fires afterTextChanged with empty text, which brings back the idle
        // panel.
        search.setText("");
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.rubbish)
    void deleteHistory() {

        // The dialog's cancel button carries the "sure" text and its listener does the clearing.
        // The confirm button carries the "cancel" text and only dismisses.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.sure_to_clear_search_history));
        sweetAlertDialog.setCancelText(getString(R.string.sure));
        sweetAlertDialog.setConfirmText(getString(R.string.cancel));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Removing the list's own contents empties it in place, so the same list object is
                // then saved through the presenter.
                mSearchHistory.getHistory().removeAll(mSearchHistory.getHistory());
                mSearchPresenter.saveSearchHistory(mSearchHistory);
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Each popup callback sets the label and the category code. It re-runs the search only when
     * the box has text, so changing category with an empty box sends no request.
     */
    @Override
    public void onMovieSelect() {
        all.setText(getString(R.string.movie));
        searchType = 1;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onPlaceSelect() {
        all.setText(getString(R.string.place));
        searchType = 2;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onCitySelect() {
        all.setText(getString(R.string.city));
        searchType = 3;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onRouteSelect() {
        all.setText(getString(R.string.route));
        searchType = 4;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onArticleSelect() {
        all.setText(getString(R.string.article));
        searchType = 5;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    @Override
    public void onPeopleSelect() {
        all.setText(getString(R.string.people));
        searchType = 6;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    /**
     * Code 0 sends the next search to searchAll, which fills several category sections at once.
     */
    @Override
    public void onALlSelect() {
        all.setText(getString(R.string.all_));
        searchType = 0;
        if (!search.getText().toString().equals("")) {
            search();
        }
    }

    /**
     * Re-reads and trims the box text rather than trusting keyword, so every caller searches
     * exactly what is shown. Each call restarts at page 0 and also records the keyword in history,
     * duplicates included.
     */
    private void search() {
        page = 0;
        keyword = search.getText().toString().trim();
        switch (searchType) {
            case 0: {
                mSearchPresenter.searchAll(keyword, 0);
                break;
            }
            case 1: {
                mSearchPresenter.searchMovie(keyword, 0);
                break;
            }
            case 2: {
                mSearchPresenter.searchPlace(keyword, 0);
                break;
            }
            case 3: {
                mSearchPresenter.searchArea(keyword, 0);
                break;
            }
            case 4: {
                mSearchPresenter.searchRoute(keyword, 0);
                break;
            }
            case 5: {
                mSearchPresenter.searchArticle(keyword, 0);
                break;
            }
            case 6: {
                mSearchPresenter.searchPerson(keyword, 0);
                break;
            }
        }
        // Created here when the history has not loaded yet. onLoadedHistory then keeps this
        // object, because it only assigns when the field is null.
        if (mSearchHistory == null) {
            mSearchHistory = new SearchHistory(new ArrayList<String>());
        }
        // Index 0 keeps the newest first: history [a, b] followed by a search for c becomes [c, a,
        // b].
        mSearchHistory.getHistory().add(0, keyword);
        mSearchPresenter.saveSearchHistory(mSearchHistory);
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    @Override
    public void onLoadedKeyword(KeyWordsModel model) {
        // A null model leaves the hot-keyword flow untouched.
        if (model != null) {
            hotFlow.setAdapter(new TagAdapter<KeyWordsModel.Keywords>(model.getKeywords()) {
                @Override
                public View getView(FlowContainer parent, int position, final KeyWordsModel.Keywords s) {
                    FontTextView tv = (FontTextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_hot_flow, parent, false);
                    tv.setText(s.getName());
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Type 0 fills the box and searches. Types 1–8 open a detail or
                            // subject screen for the keyword's element id. Any other type does
                            // nothing.
                            switch (s.getType()) {
                                case 0: {
                                    keyword = s.getName();
                                    search.setText(keyword);
                                    // Puts the cursor after the inserted text.
                                    search.setSelection(search.getText().toString().length());
                                    search();
                                    break;
                                }
                                case 1: {
                                    // Concatenating with "" turns the id into a string for the
                                    // navigator; for example, 42 becomes "42".
                                    mNavigator.openCityDetails(mContext, s.getElementId() + "");
                                    break;
                                }
                                case 2: {
                                    mNavigator.openPeople(mContext, s.getElementId() + "");
                                    break;
                                }
                                case 3: {
                                    mNavigator.openMovieDetail(mContext, s.getElementId() + "");
                                    break;
                                }
                                case 4: {
                                    mNavigator.openMovieSubject(mContext, s.getElementId() + "");
                                    break;
                                }
                                case 5: {
                                    mNavigator.openPlaceDetails(mContext, s.getElementId() + "", -1, null, false);
                                    break;
                                }
                                case 6: {
                                    mNavigator.openPlaceSubject(mContext, s.getElementId() + "");
                                    break;
                                }
                                case 7: {
                                    mNavigator.openRouteDetails(mContext, s.getElementId() + "", true);
                                    break;
                                }
                                case 8: {
                                    mNavigator.openArticleDetails(mContext, s.getElementId() + "");
                                    break;
                                }
                            }
                        }
                    });

                    return tv;
                }
            });
        }

    }

    @Override
    public void onLoadedHistory(List<String> history) {
        // The loaded list is adopted only if no search has created a history yet; a null list is
        // replaced by an empty one first.
        if (mSearchHistory == null) {
            if (history == null) {
                history = new ArrayList<>();
            }
            mSearchHistory = new SearchHistory(history);
        }
        // The tag adapter is given the history parameter, not mSearchHistory's list.
        hotHistory.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowContainer parent, int position, final String s) {
                FontTextView tv = (FontTextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_hot_flow, parent, false);
                tv.setBackgroundColor(getResources().getColor(R.color.pupbg));
                tv.setText(s);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A history tap runs the same path as typing and submitting, so search()
                        // adds the keyword to the front of history again.
                        keyword = s;
                        search.setText(keyword);
                        search.setSelection(search.getText().toString().length());
                        search();
                    }
                });
                return tv;
            }
        });
    }


    @Override
    public void onSearchedAll(SearchModel model) {
        // Builds one section per non-empty category in fixed order: movies, places, areas, routes,
        // articles, persons. Each section's list is cut down to its first three entries.
        list.clear();
        if (model != null) {
            if (model.getMovies() != null && model.getMovies().size() > 0) {
                if (model.getMovies().size() > 3) {
                    // Removing from the end backwards keeps the lower indices valid. With 5
                    // movies, i goes 4 then 3, leaving indices 0–2. The model's own list is
                    // shortened in place.
                    for (int i = model.getMovies().size() - 1; i > 2; i--) {
                        model.getMovies().remove(i);
                    }
                }
                SearchMovieModel searchMovieModel = new SearchMovieModel();
                searchMovieModel.setList(model.getMovies());
                searchMovieModel.setKeyword(keyword);
                list.add(searchMovieModel);
            }
            if (model.getPlaces() != null && model.getPlaces().size() > 0) {
                if (model.getPlaces().size() > 3) {
                    for (int i = model.getPlaces().size() - 1; i > 2; i--) {
                        model.getPlaces().remove(i);
                    }
                }
                SearchPlacesModel searchPlacesModel = new SearchPlacesModel();
                searchPlacesModel.setList(model.getPlaces());
                searchPlacesModel.setKeyword(keyword);
                list.add(searchPlacesModel);
            }
            if (model.getAreas() != null && model.getAreas().size() > 0) {
                if (model.getAreas().size() > 3) {
                    for (int i = model.getAreas().size() - 1; i > 2; i--) {
                        model.getAreas().remove(i);
                    }
                }
                SearchAreaModel searchAreaModel = new SearchAreaModel();
                searchAreaModel.setList(model.getAreas());
                searchAreaModel.setKeyword(keyword);
                list.add(searchAreaModel);
            }
            if (model.getRoutes() != null && model.getRoutes().size() > 0) {
                if (model.getRoutes().size() > 3) {
                    for (int i = model.getRoutes().size() - 1; i > 2; i--) {
                        model.getRoutes().remove(i);
                    }
                }
                SearchRouteModel searchRouteModel = new SearchRouteModel();
                searchRouteModel.setList(model.getRoutes());
                searchRouteModel.setKeyword(keyword);
                list.add(searchRouteModel);
            }
            if (model.getArticles() != null && model.getArticles().size() > 0) {
                if (model.getArticles().size() > 3) {
                    for (int i = model.getArticles().size() - 1; i > 2; i--) {
                        model.getArticles().remove(i);
                    }
                }
                SearchArticleModel searchArticleModel = new SearchArticleModel();
                searchArticleModel.setList(model.getArticles());
                searchArticleModel.setKeyword(keyword);
                list.add(searchArticleModel);
            }
            if (model.getPersons() != null && model.getPersons().size() > 0) {
                if (model.getPersons().size() > 3) {
                    for (int i = model.getPersons().size() - 1; i > 2; i--) {
                        model.getPersons().remove(i);
                    }
                }
                SearchPersonModel searchPersonModel = new SearchPersonModel();
                searchPersonModel.setList(model.getPersons());
                searchPersonModel.setKeyword(keyword);
                list.add(searchPersonModel);
            }
        }
        // The footer carrying the no-more text is added only when at least one section exists.
        // With no sections, the empty view names "content" as the missing result.
        if (list.size() > 0) {
            setEmpty(false);
            list.add(new NoMoreEmpty(getString(R.string.no_more)));
        } else {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.content));
            setEmpty(true);
        }
        // Called in both branches, so an empty search hands the adapter an empty list.
        mFlexibleRecyclerAdapter.display(list);
    }

    @Override
    public void onSearchedMovie(SearchMovieModel model) {
        list.clear();
        // A null model or an empty result list shows the empty view with the category name. In
        // that branch display is not called, and setEmpty hides the recycler instead.
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.movie));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            // list was just cleared and given the model, so this holds every time. The footer gets
            // empty text here, unlike the no-more text in onSearchedAll.
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    @Override
    public void onSearchedPlaces(SearchPlacesModel model) {
        list.clear();
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.place));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    @Override
    public void onSearchedArea(SearchAreaModel model) {
        list.clear();
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.city));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    @Override
    public void onSearchedRoute(SearchRouteModel model) {
        list.clear();
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.route));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    @Override
    public void onSearchedArticle(SearchArticleModel model) {
        list.clear();
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.article));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    @Override
    public void onSearchedPerson(SearchPersonModel model) {
        list.clear();
        if (model == null || model.getList().size() <= 0) {
            emptyTxt.setText(getString(R.string.your_search_empty) + getString(R.string.person));
            setEmpty(true);
        } else {
            setEmpty(false);
            model.setKeyword(keyword);
            list.add(model);
            if (list.size() > 0) {
                list.add(new NoMoreEmpty(""));
                mFlexibleRecyclerAdapter.display(list);
            }
        }
    }

    /**
     * Empty shows the empty view and the hot panel (hotHistoryLL) but hides hotHint. Non-empty
     * shows the recycler with hotHint. In both cases the history section is hidden; only
     * afterTextChanged with empty text shows it again.
     */
    private void setEmpty(boolean empty) {
        if (empty) {
            mRecyclerView.setVisibility(View.GONE);
            hotHistoryLL.setVisibility(View.VISIBLE);
            hotHint.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            hotHistoryLL.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            hotHint.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        historyRl.setVisibility(View.GONE);
    }

    @OnClick(R.id.select)
    void select() {
        // Anchors the popup under the category label at no offset, and points the arrow to its
        // open orientation.
        selectPopup.showAsDropDown(all, 0, 0);
        imgTriangle.setRotationX(0);
        // Set on every open; it puts the arrow back to 180 however the popup is dismissed.
        selectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgTriangle.setRotationX(180);
            }
        });
    }
}
