/*
 * A region card built from one of two layouts, view_cityarea_right when the areaRight attribute is
 * true and view_cityarea otherwise. Each holds a more button, Chinese and English area names and
 * four CityAreaItemView tiles. Construction only inflates; onFinishInflate looks up the children
 * and makes this view their click listener. bindAreas keeps a copy of the area list and fills
 * tiles by index, and onClick turns a tile tap into the id of the area at that index, or a
 * more-button tap into the category id, for the OnMoreClickListener.
 */
package cc.valtetix.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.home.HomeCityModel;

import java.util.ArrayList;
import java.util.List;

public class CityAreaView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private Button moreButton;
    private FontTextView areaNameCn;
    private FontTextView areaNameEn;
    private CityAreaItemView cityItem1;
    private CityAreaItemView cityItem2;
    private CityAreaItemView cityItem3;
    private CityAreaItemView cityItem4;
    private String categoryId;
    private OnMoreClickListener listener;
    /**
     * Read once from areaRight; both layouts must contain the same child ids and tile types, since
     * bindViews casts them the same way.
     */
    private boolean rightStyle = false;

    /**
     * Cleared and refilled by each bindAreas call, so onClick indexes into the latest data.
     */
    private List<HomeCityModel.AreaRmmForCategoriesEntity.AreasEntity> areas = new ArrayList<>();

    public CityAreaView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CityAreaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.CityAreaView);
        rightStyle = a.getBoolean(R.styleable.CityAreaView_areaRight, false);
        // Recycled before inflating, since only the boolean is needed.
        a.recycle();
        if (rightStyle) {
            LayoutInflater.from(this.context).inflate(R.layout.view_cityarea_right, this);
        } else {
            LayoutInflater.from(this.context).inflate(R.layout.view_cityarea, this);
        }
    }

    /**
     * Every child must exist with the expected type: a missing id gives a NullPointerException on
     * setOnClickListener, and a different view type fails the cast.
     */
    private void bindViews() {
        moreButton = (Button) findViewById(R.id.btn_area_more);
        cityItem1 = (CityAreaItemView) findViewById(R.id.cityitem_01);
        cityItem2 = (CityAreaItemView) findViewById(R.id.cityitem_02);
        cityItem3 = (CityAreaItemView) findViewById(R.id.cityitem_03);
        cityItem4 = (CityAreaItemView) findViewById(R.id.cityitem_04);
        areaNameCn = (FontTextView) findViewById(R.id.txt_area_cn);
        areaNameEn = (FontTextView) findViewById(R.id.txt_area_en);
        moreButton.setOnClickListener(this);
        cityItem1.setOnClickListener(this);
        cityItem2.setOnClickListener(this);
        cityItem3.setOnClickListener(this);
        cityItem4.setOnClickListener(this);
    }

    /**
     * Requires a non-null entity, and a null area list changes nothing. Each of the four tiles is
     * shown and filled from the entry at its index, or hidden when there is none. Example: two
     * areas fill tiles 1 and 2 and hide 3 and 4; a fifth entry is kept in areas but has no tile.
     */
    public void bindAreas(HomeCityModel.AreaRmmForCategoriesEntity areaRmmForCategoriesEntity) {
        if(null != areaRmmForCategoriesEntity.getAreas()) {
            this.areas.clear();
            this.areas.addAll(areaRmmForCategoriesEntity.getAreas());
            if (this.areas.size() > 0&&null!=this.areas.get(0)) {
                cityItem1.setVisibility(VISIBLE);
                cityItem1.setImg(this.areas.get(0).getCoverPath());
                cityItem1.setCityName(this.areas.get(0).getRmmCname());
                cityItem1.setCityNameen(this.areas.get(0).getRmmEname());
            } else {
                cityItem1.setVisibility(GONE);
            }
            if (this.areas.size() > 1&&null!=this.areas.get(1)) {
                cityItem2.setVisibility(VISIBLE);
                cityItem2.setImg(this.areas.get(1).getCoverPath());
                cityItem2.setCityName(this.areas.get(1).getRmmCname());
                cityItem2.setCityNameen(this.areas.get(1).getRmmEname());
            } else {
                cityItem2.setVisibility(GONE);
            }
            if (this.areas.size() > 2&&null!=this.areas.get(2)) {
                cityItem3.setVisibility(VISIBLE);
                cityItem3.setImg(this.areas.get(2).getCoverPath());
                cityItem3.setCityName(this.areas.get(2).getRmmCname());
                cityItem3.setCityNameen(this.areas.get(2).getRmmEname());
            } else {
                cityItem3.setVisibility(GONE);
            }
            if (this.areas.size() > 3&&null!=this.areas.get(3)) {
                cityItem4.setVisibility(VISIBLE);
                cityItem4.setImg(this.areas.get(3).getCoverPath());
                cityItem4.setCityName(this.areas.get(3).getRmmCname());
                cityItem4.setCityNameen(this.areas.get(3).getRmmEname());
            } else {
                cityItem4.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing when either name view was not found.
     */
    public void setAreaNames(String cn, String en) {
        if(null != areaNameCn && null != areaNameEn) {
            areaNameCn.setText(cn);
            areaNameEn.setText(en);
        }
    }


    /**
     * A more-button tap needs both categoryId and the listener; a tile tap needs the listener and
     * enough bound entries, so a tap before bindAreas, while areas is empty, is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_area_more:
                if(null != categoryId && null != listener) {
                    listener.onMoreClick(categoryId);
                }
                break;
            case R.id.cityitem_01:
                if(null != listener&& null != areas && areas.size() > 0) {
                    listener.onItemClick(areas.get(0).getId());
                }else {
                    return;
                }
                break;
            case R.id.cityitem_02:
                if(null != listener&& null != areas&& areas.size() > 1) {
                    listener.onItemClick(areas.get(1).getId());
                }else {
                    return;
                }
                break;
            case R.id.cityitem_03:
                if(null != listener && null != areas&& areas.size() > 2) {
                    listener.onItemClick(areas.get(2).getId());
                }else {
                    return;
                }
                break;
            case R.id.cityitem_04:
                if(null != listener && null != areas&& areas.size() > 3) {
                    listener.onItemClick(areas.get(3).getId());
                }else {
                    return;
                }
                break;
        }
    }

    /**
     * Children are wired only from here on, and only when this view comes from XML inflation; a
     * view built in code never runs bindViews, so bindAreas would then hit null tiles.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * onMoreClick hands this value back unchanged.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setOnMoreBtnClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * onMoreClick receives the category id set on this view; onItemClick receives the int id of
     * the tapped area.
     */
    public interface OnMoreClickListener{
        void onMoreClick(String categoryId);
        void onItemClick(int areaId);
    }
}
