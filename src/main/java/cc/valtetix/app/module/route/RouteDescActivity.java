/*
 * Screen that collects a title, description and cover for a route built from a list of places,
 * then creates a new route or updates an existing one through the injected presenter. The launch
 * helpers pass the places, the mode flag and, for edits, the route as Intent extras, and onCreate
 * reads them back. In create mode up to three place thumbnails are offered as covers, and a last
 * tile lets the user pick and crop an image of their own. Saving either uploads the cropped image
 * first and continues from the EventBus upload callback, or submits directly. The presenter's
 * success callbacks broadcast the route, set RESULT_OK and finish.
 */
package cc.valtetix.app.module.route;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.util.FileUtils;
import cc.valtetix.app.util.StringUtils;
import cc.valtetix.app.util.TimeUtils;
import cc.valtetix.app.data.model.event.UpLoadEvent;
import cc.valtetix.app.data.model.route.PlaceBean;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.data.requests.RouteCreateRequest;
import cc.valtetix.app.data.requests.RouteModifyRequest;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.route.listener.RouteCreateListener;
import cc.valtetix.app.module.route.presenter.RouteSubmitPresenter;
import cc.valtetix.app.route.RouteHolder;
import cc.valtetix.app.service.UploadManager;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fotoplace.cc.core.DensityUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RouteDescActivity extends BaseActivity implements RouteCreateListener {

    /**
     * Request code for the system image picker; onActivityResult compares against it to tell a
     * pick result from a UCrop result.
     */
    private static int pickImageRequest = 1;
    @BindView(R.id.titlebar)
    ValtetixTitleBar titlebar;
    @BindView(R.id.txt_myroute)
    FontTextView txtMyroute;
    @BindView(R.id.edit_myroute_title)
    EditText editMyrouteTitle;
    @BindView(R.id.txt_des)
    FontTextView txtDes;
    @BindView(R.id.txt_erro)
    FontTextView txtErro;
    @BindView(R.id.edit_des)
    EditText editDes;
    @BindView(R.id.txt_cover)
    FontTextView txtCover;
    @BindView(R.id.txt_save)
    FontTextView txtSave;
    @BindView(R.id.rl_covers)
    FlexboxLayout rlCovers;
    /**
     * Last tile in rlCovers, created in onCreate; it shows the custom cover and opens the picker
     * when tapped.
     */
    ImageView coverView;


    /**
     * Places from the launch Intent; the first thumbnails in rlCovers are built from its first
     * entries in the same order, which getSelectedCoverPath relies on.
     */
    ArrayList<PlaceBean> places;
    @Inject
    RouteSubmitPresenter presenter;
    /**
     * Thumbnail width as a third of the screen width, truncated; for example, a 1080 px screen
     * gives 360.
     */
    int coverSize = Float.valueOf(DensityUtils.screenWidth / 3f).intValue();
    private RouteBean route;
    /**
     * Set by save just before validation and read later by submitRoute, possibly after an upload
     * round trip.
     */
    private String routeTitle;
    private String routeDesc;
    private boolean isModify = false;
    /**
     * Output of the last crop; when it is non-null, save uploads it and thumbnail taps are
     * ignored.
     */
    private Uri coverUri;

    /**
     * Returns the cover path of the first tile whose overlay is visible, using the child index as
     * the index into places. Returns null when nothing is selected, and submitRoute passes that on
     * unchanged.
     */
    private String getSelectedCoverPath() {
        for (int i = 0; i < rlCovers.getChildCount(); i++) {
            if (rlCovers.getChildAt(i).findViewById(R.id.cover).getVisibility() == View.VISIBLE) {
                return places.get(i).getCoverPath();
            }
        }
        return null;
    }

    /**
     * Hides every tile's selection overlay; it runs before a toggle so that at most one thumbnail
     * stays marked.
     */
    private void clearCoverSelection() {
        for (int i = 0; i < rlCovers.getChildCount(); i++) {
            rlCovers.getChildAt(i).findViewById(R.id.cover).setVisibility(View.GONE);
        }
    }

    /**
     * Starts the screen in create mode for a result; the "data" and "isModify" keys must match
     * what onCreate reads.
     */
    public static void launchCreate(Activity activity, ArrayList<PlaceBean> places, int code) {
        Intent intent = new Intent(activity, RouteDescActivity.class);
        intent.putParcelableArrayListExtra("data", places);
        // 是否修改
        intent.putExtra("isModify", false);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Starts the screen in edit mode and also passes the route, whose id and cover the modify
     * request reuses.
     */
    public static void launchModify(Activity activity, ArrayList<PlaceBean> places, RouteBean route, int code) {
        Intent intent = new Intent(activity, RouteDescActivity.class);
        intent.putParcelableArrayListExtra("data", places);
        intent.putExtra("routeBean", route);
        intent.putExtra("isModify", true);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Layout shared by every tile: coverSize wide and 60 dp high, with 8 dp gaps on the right and
     * bottom only, so tiles wrap evenly in the flex row.
     */
    private FlexboxLayout.LayoutParams createCoverLayoutParams() {
        int vHeight = DensityUtils.dip2px(60);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(coverSize, vHeight);
        layoutParams.bottomMargin = DensityUtils.dip2px(8);
        layoutParams.rightMargin = DensityUtils.dip2px(8);
        layoutParams.leftMargin = 0;
        layoutParams.topMargin = 0;
        return layoutParams;
    }

    /**
     * Builds the request from the fields captured by save; place ids keep the order of places. In
     * edit mode the argument is not read: the cover comes from route, which the upload success
     * handler updates beforehand. In create mode the given path, which may be null, is sent.
     */
    private void submitRoute(String coverPath) {
        List<Integer> placeIds = new ArrayList<>();
        for (PlaceBean placeBean : places) {
            placeIds.add(placeBean.getId());
        }
        if (isModify) {
            RouteModifyRequest routeModifyRequest = new RouteModifyRequest();
            routeModifyRequest.setPlaceIds(placeIds);
            routeModifyRequest.setDescription(routeDesc);
            routeModifyRequest.setCoverPath(route.getCoverPath());
            routeModifyRequest.setTitle(routeTitle);
            routeModifyRequest.setId(route.getId());
            showProgressDialog();
            presenter.modifyRoute(routeModifyRequest);
        } else {
            RouteCreateRequest routeCreateRequest = new RouteCreateRequest(routeTitle, coverPath, routeDesc, placeIds);
            presenter.createRoute(routeCreateRequest);
        }
    }

    void showLocalPermissionError() {
        Toast.makeText(this, "不能读取本地图片，请打开图片读取权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * Crops the picked image to a square into a temporary URI; UCrop returns its result to
     * onActivityResult under UCrop.REQUEST_CROP. The size bound is 2 * 1024 * 1024 = 2097152 px
     * per side.
     */
    void startCrop(Intent data) {
        Uri input = data.getData();
        UCrop.of(input, FileUtils.getTempImageUri(mContext))
                .withAspectRatio(1, 1)
                .withMaxResultSize(2 * 1024 * 1024, 2 * 1024 * 1024)
                .start(mActivity);
    }

    /**
     * Posts the route on EventBus for any subscriber; in create mode route is never set, so the
     * holder carries null.
     */
    public void postRouteChanged() {
        EventBus.getDefault().post(new RouteHolder(route));
    }

    /**
     * Same finish path as onCreateRouteSucess: notify, close the progress dialog, return RESULT_OK
     * to the launcher and close.
     */
    @Override
    public void onModifyRouteSuccess() {
        postRouteChanged();
        dismissProgressDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick is handed, with its data, to the storage-permission helper instead of
        // being cropped here.
        if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
            RouteDescActivityPermissions.openWithStoragePermission(this, data);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output replaces the placeholder icon, and CENTER_CROP fills the tile. Both
            // Glide caches are skipped so the newly written file is loaded rather than an earlier
            // image at that URI.
            coverUri = UCrop.getOutput(data);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(coverUri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(coverView);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and binding must follow setContentView; otherwise
        // the presenter or the views would still be null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_route_desc);
        ButterKnife.bind(this);
        // Registration is needed to receive upload results and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        titlebar.setLeftImg(R.mipmap.backbtn);

        titlebar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {
            }
        });
        places = getIntent().getParcelableArrayListExtra("data");

        // The assignment inside the condition stores the mode flag and branches on it at once;
        // only edit mode reads the route extra.
        if (isModify = getIntent().getBooleanExtra("isModify", false)) {
            route = getIntent().getParcelableExtra("routeBean");
            TalkingDataSDK.onPageBegin(mContext, "路线描述修改页");
        } else {
            TalkingDataSDK.onPageBegin(mContext, "路线描述页");
        }

        presenter.attachView(this);


        // Only new routes offer place thumbnails, at most three: five places give three tiles, and
        // two places give two.
        if (!isModify) {
            if (places != null && places.size() > 0) {
                for (int i = 0; i < (3 > places.size() ? places.size() : 3); i++) {
                    View v = mActivity.getLayoutInflater().inflate(R.layout.item_flex_image, null);
                    displayWidthImage((ImageView) v.findViewById(R.id.image), places.get(i).getCoverPath(), coverSize);
                    v.setLayoutParams(createCoverLayoutParams());
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps are ignored once a custom cover is cropped. Otherwise the
                            // tile's previous overlay state is read before clearing all overlays
                            // and then flipped. Tapping the selected tile therefore deselects it,
                            // and tapping another tile moves the selection.
                            if (coverUri == null) {
                                int visibility = v.findViewById(R.id.cover).getVisibility();
                                clearCoverSelection();
                                v.findViewById(R.id.cover).setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                            }
                        }
                    });
                    rlCovers.addView(v);
                }
            }
        }
        // Edit mode prefills from the route; otherwise the title is the my_route string plus the
        // current date, and the description is a tips text.
        if (route != null) {
            editMyrouteTitle.setText(route.getTitle());
            editDes.setText(route.getDescription());
        } else {
            editMyrouteTitle.setText(getString(R.string.my_route) + TimeUtils.getDateString());
            editDes.setText(R.string.route_des_tips);
        }
        // The custom-cover tile is added after the thumbnails, so each thumbnail's child index
        // still matches its place index.
        View v = mActivity.getLayoutInflater().inflate(R.layout.item_flex_image, null);
        coverView = v.findViewById(R.id.image);
        coverView.setScaleType(ImageView.ScaleType.CENTER);
        coverView.setBackgroundResource(R.drawable.box_black);
        // Shows a centered placeholder icon until a cover exists; an existing route cover is shown
        // instead.
        if (route == null || StringUtils.isBlank(route.getCoverPath())) {
            coverView.setImageResource(R.mipmap.picture_icon);
        } else {
            displayImage(coverView, route.getCoverPath());
        }
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, pickImageRequest);
            }
        });
        v.setLayoutParams(createCoverLayoutParams());
        rlCovers.addView(v);

        editMyrouteTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the error label while the trimmed title is blank; save enforces the same
                // rule.
                String muroute = editMyrouteTitle.getText().toString().trim();
                if (StringUtils.isBlank(muroute)) {
                    txtErro.setVisibility(View.VISIBLE);
                } else {
                    txtErro.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onCreateRouteSucess(String routeId) {
        postRouteChanged();
        dismissProgressDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        // Ends the analytics page opened in onCreate, under the same name for the current mode.
        if (isModify) {
            route = getIntent().getParcelableExtra("routeBean");
            TalkingDataSDK.onPageEnd(mContext, "路线描述修改页");
        } else {
            TalkingDataSDK.onPageEnd(mContext, "路线描述页");
        }
    }

    @Override
    public void onError(Errors errors) {
        // A presenter failure closes the progress dialog opened by save and shows the error.
        dismissProgressDialog();
        toastError(errors);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedFail e) {
        // Upload events are shared; only TYPE_ROUTER events belong to this screen.
        if (e.getType() != UpLoadEvent.TYPE_ROUTER)
            return;
        dismissProgressDialog();
        toast("上传图片失败！");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpLoadEvent.OnUpLoadedSuccess e) {
        // Only the first uploaded URL is used as the cover; a missing or empty list is handled as
        // an upload failure.
        if (e != null && e.getType() == UpLoadEvent.TYPE_ROUTER) {
            if (e.getUrls() != null && e.getUrls().size() > 0) {
                String imgPath = e.getUrls().get(0);
                if (route != null) {
                    route.setCoverPath(imgPath);
                }
                submitRoute(imgPath);
            } else {
                onUploadError();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RouteDescActivityPermissions.onStoragePermissionResult(this, requestCode, grantResults);
        // NOTE: delegate the permission handling to generated method
    }

    public void onUploadError() {
        dismissProgressDialog();
        toast("上传失败，请检查网络后重试。");
    }

    /**
     * Validates the input, then either uploads the cropped cover and continues in onMessageEvent,
     * or submits at once with the selected thumbnail's path. The title must be non-blank after
     * trimming, and places must be non-empty only for new routes. The progress dialog shown here
     * is dismissed by the success, error or upload-failure handlers.
     */
    @OnClick(R.id.txt_save)
    void save() {
        routeTitle = editMyrouteTitle.getText().toString().trim();
        routeDesc = editDes.getText().toString().trim();

        if (StringUtils.isBlank(routeTitle)) {
            toast(getString(R.string.routenamenotnull));
        } else if (!isModify && (places == null || places.size() == 0)) {
            toast(getString(R.string.toute_place_empty));
        } else {
            showProgressDialog();
            if (coverUri != null) {
                ArrayList<String> files = new ArrayList<>();
                // Uploads the crop URI's path as a single-item list tagged TYPE_ROUTER, so the
                // result events can be matched back to this screen.
                files.add(coverUri.getPath());
                UploadManager.getInstance().
                        startUpload(this.mContext, files, UpLoadEvent.TYPE_ROUTER);
            } else {
                submitRoute(getSelectedCoverPath());
            }
        }
    }
}
