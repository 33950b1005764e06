/*
 * Shows a place's picture wall. A RealMapModel passed in the starting intent fills a header of
 * names, type, description and scene position, and its items fill a vertical list below that
 * header. Header fields that are empty are hidden rather than shown blank. Nothing is fetched, so
 * the model must hold every item up front.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.valtetix.app.R;
import cc.valtetix.app.util.DateUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.data.model.RealMapModel;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.RealMapAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.flexibleViews.XCRecyclerView;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;

public final class RealmapActivity extends BaseActivity implements ValtetixTitleBar.OnTitleClickListener {
    @BindView(R.id.titlebar)
    ValtetixTitleBar mTitleBar;
    @BindView(R.id.recyclerview)
    XCRecyclerView mRecyclerView;

    /**
     * This is the same list the adapter was given, so rows change only by mutating it and then
     * calling notifyDataSetChanged.
     */
    ArrayList<RealMapModel.ItemEntity> mDatas=new ArrayList<>();

    private RealMapModel detailsEntity;
    private LinearLayout llTop;
    private FontTextView nameCn;
    private FontTextView nameEn;
    private FontTextView placeType;
    private FontTextView position;
    private FontTextView des;
    public static final int TYPE_PIC_WALL = 0;
    public static final int TYPE_REAL_GRAPHICS = 1;
    public static final int TYPE_STILL = 2;
    private int type;//大类
    private RealMapAdapter mMapAdapter;

    /**
     * The model travels as a Serializable extra under "details", the key onCreate reads back.
     */
    public static void start(Activity context, RealMapModel data) {
        Intent starter = new Intent(context, RealmapActivity.class);
        starter.putExtra("details", data);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realmap);
        ButterKnife.bind(this);

        TalkingDataSDK.onPageBegin(mContext, "照片墙页");
        // This is null when the extra is absent; the header then keeps its layout defaults and the
        // list stays empty.
        detailsEntity= (RealMapModel) getIntent().getSerializableExtra("details");

        mTitleBar.setLeftImg(R.mipmap.backbtn);
        mTitleBar.setOnTitleClickListener(this);
        //init controller;
        mMapAdapter=new RealMapAdapter(this,mDatas,mNavigator);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The header is inflated against the list for its layout params but not attached;
        // addHeaderView takes it instead.
        View head= LayoutInflater.from(this).inflate(R.layout.header_realmap,mRecyclerView,false);
        nameCn= (FontTextView) head.findViewById(R.id.txt_name_cn);
        nameEn= (FontTextView) head.findViewById(R.id.txt_name_en);
        llTop= (LinearLayout) head.findViewById(R.id.ll_top);
        placeType= (FontTextView) head.findViewById(R.id.txt_type);
        position= (FontTextView) head.findViewById(R.id.txt_position);
        des= (FontTextView) head.findViewById(R.id.txt_des);
        mRecyclerView.addHeaderView(head);
        mRecyclerView.setAdapter(mMapAdapter);
        // The header is filled only when items exist, so a model with null items leaves the header
        // untouched as well.
        if(detailsEntity!=null&&detailsEntity.getItems()!=null){
            if(!StringUtils.isEmpty(detailsEntity.getType()))
                placeType.setText(detailsEntity.getType());
            else
                placeType.setVisibility(View.GONE);

            if(!StringUtils.isEmpty(detailsEntity.getNameCn()))
                nameCn.setText(detailsEntity.getNameCn());
            else
                nameCn.setVisibility(View.GONE);

            if(!StringUtils.isEmpty(detailsEntity.getNameEn()))
                nameEn.setText(detailsEntity.getNameEn());
            else
                nameEn.setVisibility(View.GONE);
            if(!StringUtils.isEmpty(detailsEntity.getDes()))
                des.setText(detailsEntity.getDes());
            else
                des.setVisibility(View.GONE);
            // A position of 0 counts as none, and both the position text and its ll_top row are
            // hidden. Otherwise an episode of "3" gives "E3 " plus formatDuration(position), while
            // an episode that is null, empty or "0" gives the duration alone.
            if(detailsEntity.getPosition()!=0){
                if (detailsEntity.getEpisode() != null && !detailsEntity.getEpisode().equals("") && !detailsEntity.getEpisode().equals("0")) {
                    position.setText("E" + detailsEntity.getEpisode() + " " + DateUtils.formatDuration(detailsEntity.getPosition()));
                } else {
                    position.setText(DateUtils.formatDuration(detailsEntity.getPosition()));
                }
            }else{
                position.setVisibility(View.GONE);
                llTop.setVisibility(View.GONE);
            }
            // Rows are added after the adapter is set, so a single notify shows them.
            mDatas.addAll(detailsEntity.getItems());
            mMapAdapter.notifyDataSetChanged();
        }


    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs after onCreate, so the list already holds the items unless there were none,
        // and the size check stops them being added twice.
        if(detailsEntity!=null&&detailsEntity.getItems()!=null){
            if(mDatas.size()==0){
                mDatas.addAll(detailsEntity.getItems());
                mMapAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page timing that onCreate began under the same page name.
        TalkingDataSDK.onPageEnd(mContext, "照片墙页");
    }

    @Override
    public void onLeftImgClick() {
        finish();
    }

    @Override
    public void onRightImgClick() {

    }
}
