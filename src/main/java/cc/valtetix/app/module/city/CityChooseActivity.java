/*
 * Shows a paged list of cities filtered by world region, with a header row of region buttons and a
 * label that sticks to the top of the list. A region is chosen from the launching intent or by a
 * tap. The choice resets the page to zero, restyles the buttons and asks the presenter for that
 * page. The presenter answers through onCityListLoaded, which replaces the list on page zero and
 * appends to it otherwise. Scrolling to the end asks for the next page with the same region code,
 * and onCreate injects and attaches the presenter before the first request.
 */
package cc.valtetix.app.module.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.city.Area;
import cc.valtetix.app.data.model.city.CityListModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.city.contract.CityListView;
import cc.valtetix.app.module.city.presenter.CityListAdapter;
import cc.valtetix.app.module.city.presenter.CityListPresenter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.loadmore.LoadMoreFooterView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

import javax.inject.Inject;

public final class CityChooseActivity extends BaseActivity implements CityListView, ValtetixTitleBar.OnTitleClickListener,
        View.OnClickListener, OnLoadMoreListener {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.txt_pingyin)
    FontTextView fakeSticker;

    /**
     * The region buttons and the filter label sit inside the list header, so onCreate looks them
     * up there instead of binding them.
     */
    private FontTextView allCategory;
    private FontTextView asiaCategory;
    private FontTextView northAmericaCategory;

    private FontTextView oceaniaCategory;
    private FontTextView southAmericaCategory;
    private FontTextView europeCategory;
    private FontTextView africanCategory;
    private FontTextView currentFilter;

    private LinearLayoutManager layoutManager;

    @Inject
    CityListPresenter presenter;
    private CityListAdapter adapter;

    private View headerView;
    /**
     * Sum of every vertical scroll delta since creation, used to tell when the header has scrolled
     * up as far as its filter label.
     */
    private int scrollOffset = 0;

    /**
     * Index of the active region, 0 to 6, in the order shared by the switches in selectCategory
     * and onLoadMore.
     */
    private int selectedPosition;

    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Zero-based page last requested; page 0 replaces the list, later pages are appended to it.
     */
    private int page = 0;
    private int pageSize = 30;

    private String[] regions = {
            "全部",
            "亚洲",
            "欧洲",
            "北美洲",
            "大洋洲",
            "非洲",
            "南美洲"
    };

    /**
     * Returns every region button to the unselected look so that only one button is highlighted
     * after a select method runs.
     */
    private void clearCategoryStyles() {
        allCategory.setTextColor(getResources().getColor(R.color.title));
        allCategory.setBackground(null);
        asiaCategory.setTextColor(getResources().getColor(R.color.title));
        asiaCategory.setBackground(null);
        africanCategory.setTextColor(getResources().getColor(R.color.title));
        africanCategory.setBackground(null);
        oceaniaCategory.setTextColor(getResources().getColor(R.color.title));
        oceaniaCategory.setBackground(null);
        southAmericaCategory.setTextColor(getResources().getColor(R.color.title));
        southAmericaCategory.setBackground(null);
        northAmericaCategory.setTextColor(getResources().getColor(R.color.title));
        northAmericaCategory.setBackground(null);
        europeCategory.setTextColor(getResources().getColor(R.color.title));
        europeCategory.setBackground(null);
    }

    /**
     * Dispatches the stored index to its select method; an index outside 0 to 6 matches no case,
     * so no request is made and no button is highlighted.
     */
    private void selectCategory() {
        switch (selectedPosition) {
            case 0:
                selectAll();
                break;
            case 1:
                selectAsia();
                break;
            case 2:
                selectEurope();
                break;
            case 3:
                selectNorthAmerica();
                break;
            case 4:
                selectOceania();
                break;
            case 5:
                selectAfrica();
                break;
            case 6:
                selectSouthAmerica();
                break;
        }
    }

    /**
     * Passes the region index under the same extra key that onCreate reads; without the extra the
     * screen opens on index 0, all regions.
     */
    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, CityChooseActivity.class);
        intent.putExtra("selectPosition", position);
        activity.startActivity(intent);
    }

    /**
     * Each select method follows the same steps: clear the styles, reset page to 0, store its
     * index, highlight its button, request the first page with its region code and set the label
     * that the sticky header copies. The empty code requests cities from every region.
     */
    void selectAll() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 0;
        allCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        allCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("", page, pageSize);
        currentFilter.setText("热门 ");
    }

    void selectAsia() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 1;
        asiaCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        asiaCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("1", page, pageSize);
        currentFilter.setText("热门 亚洲");
    }

    void selectEurope() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 2;
        europeCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        europeCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("2", page, pageSize);
        currentFilter.setText("热门 欧洲");
    }

    void selectNorthAmerica() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 3;
        northAmericaCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        northAmericaCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("3", page, pageSize);
        currentFilter.setText("热门 北美洲");
    }

    void selectOceania() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 4;
        oceaniaCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        oceaniaCategory.setTextColor(getResources().getColor(R.color.white));
        // This code must stay equal to the one in case 4 of onLoadMore so that later pages come
        // from the same region.
        presenter.loadCityList("44", page, pageSize);
        currentFilter.setText("热门 大洋洲");
    }

    void selectSouthAmerica() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 6;
        southAmericaCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        southAmericaCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("4", page, pageSize);
        currentFilter.setText("热门 南美洲");
    }

    @Override
    public void onClick(View v) {
        // A new region's cities replace the old ones, even when it has none.
        areas.clear();
        adapter.notifyDataSetChanged();
        switch (v.getId()) {
            case R.id.txt_category_all:
                selectAll();
                break;
            case R.id.txt_category_asia:
                selectAsia();
                break;
            case R.id.txt_category_europe:
                selectEurope();
                break;
            case R.id.txt_category_north_america:
                selectNorthAmerica();
                break;
            case R.id.txt_category_oceania:
                selectOceania();
                break;
            case R.id.txt_category_african:
                selectAfrica();
                break;
            case R.id.txt_category_south_america:
                selectSouthAmerica();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to happen before any presenter use, and the content view has to be set
        // before binding so the bound fields can find their views.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_city_choose);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "城市列表页");

        // A missing extra gives 0, so the screen opens on all regions.
        selectedPosition = getIntent().getIntExtra("selectPosition", 0);
        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setTitleTxt(getString(R.string.city));
        mTitleBar.setOnTitleClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Inflated against the list for its layout params but not attached; the adapter adds it as
        // the header row.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_city_choose, mRecyclerView, false);
        allCategory = headerView.findViewById(R.id.txt_category_all);
        asiaCategory = headerView.findViewById(R.id.txt_category_asia);
        europeCategory = headerView.findViewById(R.id.txt_category_europe);
        northAmericaCategory = headerView.findViewById(R.id.txt_category_north_america);
        oceaniaCategory = headerView.findViewById(R.id.txt_category_oceania);
        africanCategory = headerView.findViewById(R.id.txt_category_african);
        southAmericaCategory = headerView.findViewById(R.id.txt_category_south_america);
        currentFilter = headerView.findViewById(R.id.txt_current_filter);

        allCategory.setOnClickListener(this);
        asiaCategory.setOnClickListener(this);
        europeCategory.setOnClickListener(this);
        northAmericaCategory.setOnClickListener(this);
        oceaniaCategory.setOnClickListener(this);
        africanCategory.setOnClickListener(this);
        southAmericaCategory.setOnClickListener(this);
        currentFilter.setText("热门");

        // The adapter shares the areas list that onCityListLoaded fills, so changes to it appear
        // after notifyDataSetChanged.
        adapter = new CityListAdapter(this, areas, mNavigator);
        adapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooterView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with a 400 px header and a 60 px filter label, the sticker appears once
                // the offset reaches 340, the point where the label meets the top.
                scrollOffset += dy;
                if (scrollOffset >= headerView.getMeasuredHeight() - currentFilter.getMeasuredHeight()) {
                    fakeSticker.setText(currentFilter.getText().toString());
                    fakeSticker.setVisibility(View.VISIBLE);
                } else {
                    fakeSticker.setVisibility(View.GONE);
                }
                // The row under the sticker's middle, 5 px below the top, supplies the sticker
                // text through its content description when it has one.
                View child = recyclerView.findChildViewUnder(fakeSticker.getMeasuredWidth() / 2, 5);
                if (null != child && null != child.getContentDescription()) {
                    fakeSticker.setText(String.valueOf(child.getContentDescription()));
                }
                // The row just below the sticker sets the sticker's offset, and its tag must be an
                // Integer because it is cast directly. A row tagged 2 whose top is still above the
                // sticker's bottom pushes the sticker up by the gap; for example, a top of 30 with
                // a 60 px sticker gives -30. A row tagged 3 puts the sticker back at 0.
                View child2 = recyclerView.findChildViewUnder(fakeSticker.getMeasuredWidth() / 2, fakeSticker.getMeasuredHeight() + 1);
                if (null != child2 && child2.getTag() != null) {
                    int position = (int) child2.getTag();
                    int dealtY = child2.getTop() - fakeSticker.getMeasuredHeight();
                    if (position == 2) {
                        if (child2.getTop() > 0) {
                            fakeSticker.setTranslationY(dealtY);
                        } else {
                            fakeSticker.setTranslationY(0);
                        }
                    } else if (position == 3) {
                        fakeSticker.setTranslationY(0);
                    }
                }
            }
        });

        // Attached only after every view exists, because the first request below can answer into
        // them.
        presenter.attachView(this);

        // 加载数据
        selectCategory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate.
        presenter.detachView();

        TalkingDataSDK.onPageEnd(mContext, "城市列表页");
    }

    @Override
    public void onError(Errors errors) {
        toastError(errors);
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Maps the stored index to the same region code that its select method sent; index 0 and
        // any unknown index use the empty code.
        String categoryCode = "";
        switch (selectedPosition) {
            case 0:
                break;
            case 1:
                categoryCode = "1";
                break;
            case 2:
                categoryCode = "2";
                break;
            case 3:
                categoryCode = "3";
                break;
            case 4:
                categoryCode = "44";
                break;
            case 5:
                categoryCode = "5";
                break;
            case 6:
                categoryCode = "4";
                break;
            default:
                break;
        }
        // Pre-increment, so after the first page (0) the next request is page 1; page keeps the
        // new value even if that load fails.
        presenter.loadCityList(categoryCode, ++page, pageSize);
    }

    @Override
    public void onRightImgClick() {
    }

    @Override
    public void onCityListLoaded(CityListModel cityList) {
        // A null model or a null area list counts as a failure, an empty list means no more pages,
        // and only a non-empty list adds rows.
        if (null != cityList && null != cityList.getAreas()) {
            if (cityList.getAreas().size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
                if (page == 0) {
                    areas.clear();
                }
                // Hot areas are flagged with "1" and placed before the regular areas of the same
                // reply; for example, 5 hot and 30 regular areas add 35 rows.
                if (null != cityList.getAreaHotPage() && null != cityList.getAreaHotPage().getAreas()) {
                    for (int i = 0; i < cityList.getAreaHotPage().getAreas().size(); i++) {
                        cityList.getAreaHotPage().getAreas().get(i).setIsHot("1");
                    }
                    areas.addAll(cityList.getAreaHotPage().getAreas());
                }
                areas.addAll(cityList.getAreas());
                adapter.notifyDataSetChanged();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
    void selectAfrica() {
        clearCategoryStyles();
        page = 0;
        selectedPosition = 5;
        africanCategory.setBackground(getResources().getDrawable(R.drawable.btn_area_category));
        africanCategory.setTextColor(getResources().getColor(R.color.white));
        presenter.loadCityList("5", page, pageSize);
        currentFilter.setText("热门 非洲");
    }
}
