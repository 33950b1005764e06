/*
 * Shows one place's names and image and lists the user's own routes, so that the place can be
 * added to one of them or to a new route. onCreate reads the place from the intent extras,
 * attaches the presenter and asks it for the routes. The presenter answers through
 * onMyRoutesLoaded, onCreateRouteSucess, onAddRouteSucess or onError. Each request first shows a
 * progress dialog, and only those callbacks dismiss it. Confirming either success dialog finishes
 * the activity, and onDestroy undoes the presenter and image setup made in onCreate.
 */
package cc.valtetix.app.module.place;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.model.user.MyRouteModel;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.image.ImageLoader;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.place.presenter.AddRoutePresenter;
import cc.valtetix.app.module.place.view.AddRouteView;
import cc.valtetix.app.module.user.adapter.RouteMyListAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;
import cc.valtetix.app.views.transition.ImageLoadManager;
import cc.valtetix.app.views.transition.listener.ImageLoadListener;
import cc.valtetix.app.views.transition.model.ImageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

public final class AddRouteActivity
    extends BaseActivity
    implements AddRouteView {
    /**
     * The place being added. It is 0 when the launching intent had no "placeId" extra, because
     * that is the default onCreate reads with.
     */
    int placeId;

    /**
     * Backing list of the route adapter; onMyRoutesLoaded appends the fetched routes to it.
     */
    List<RouteBean> myRouteBean = new ArrayList<RouteBean>();

    /**
     * Null until activityComponent().inject runs in onCreate.
     */
    AddRoutePresenter addRoutePresenter;
    @BindView(R.id.txt_name_cn)
    FontTextView txtNameCn;
    @BindView(R.id.txt_name_en)
    FontTextView txtNameEn;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    String cName, eName, image;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because addRoutePresenter is null until it does and the
        // presenter is used below.
        activityComponent().inject(this);
        setContentView(R.layout.activity_add_route);
        // Binding looks up views in the inflated layout, so it must follow setContentView; the
        // bound text views are used right after.
        ButterKnife.bind(this);
        // Paired with onPageEnd under the same page name in onDestroy.
        TalkingDataSDK.onPageBegin(mContext, "地点添加路线页");
        // Attached before loadUserRoutes so that the route result has a view to be delivered to.
        addRoutePresenter.attachView(this);
        cName = getIntent().getStringExtra("cName");
        eName = getIntent().getStringExtra("eName");
        image = getIntent().getStringExtra("image");
        // These keys must match the ones written by getIntent and start.
        placeId = getIntent().getIntExtra("placeId", 0);
        txtNameCn.setText(cName);
        txtNameEn.setText(eName);
        // Both the copy view and the target view are filled from the item's source through
        // ImageLoader, with this activity as the context.
        ImageLoadManager.getInstance()
            .withListener(new ImageLoadListener(R.color.transparent, R.color.addroutebg) {
                @Override
                public void loadCopyView(ImageItem imageItem, ImageView imageView) {
                    ImageLoader.loadImage(AddRouteActivity.this,
                        imageItem.getUrl(), imageView);
                }

                @Override
                public void loadTargetView(ImageItem imageItem,
                                           ImageView imageView) {
                    ImageLoader.loadImage(AddRouteActivity.this,
                        imageItem.getUrl(), imageView);
                }
            })
            .into(this, img);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The route list arrives later, in onMyRoutesLoaded.
        addRoutePresenter.loadUserRoutes();
    }

    @OnClick void back() {
        onBackPressed();
    }

    /**
     * Creates a new route that holds only this place, passed to createRoute as a one-element
     * list. The progress dialog stays up until onCreateRouteSucess or onError.
     */
    @OnClick void createRoute() {
        showProgressDialog();
        List<Integer> place = new ArrayList<>();
        place.add(placeId);
        addRoutePresenter.createRoute(place);
    }

    /**
     * Shows the fetched routes. Tapping a row adds this place to that route: the route id is sent
     * as a string (id 12 becomes "12"), together with a one-element place list and the route's
     * title.
     */
    @Override public void onMyRoutesLoaded(MyRouteModel result) {
        myRouteBean.addAll(result.getUserRoutes());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter baseQuickAdapter = new RouteMyListAdapter(
            myRouteBean);
        recyclerView.setAdapter(baseQuickAdapter);
        // The empty_route_add layout is set only when the list is still empty after the append.
        if (myRouteBean.size() == 0) {
            baseQuickAdapter.setEmptyView(
                R.layout.empty_route_add);//空视图
        }
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            RouteBean route = (RouteBean) adapter.getItem(position);
            List<Integer> placeIds = new ArrayList<Integer>();
            placeIds.add(placeId);
            // The progress dialog is shown per tap and is closed by onAddRouteSucess or onError.
            showProgressDialog();
            addRoutePresenter.addRoutePlaces(route.getId() + "", placeIds, route.getTitle());
        });
    }

    @Override public void onError(Errors e) {
        // Closes the dialog opened by whichever request failed before showing the error.
        dismissProgressDialog();
        toastError(e);
    }

    /**
     * Formats msg into route_create_tips and shows it in a dialog with a single confirm button;
     * confirming finishes the activity.
     */
    @Override public void onCreateRouteSucess(String msg) {
        dismissProgressDialog();
        SweetAlertDialog sDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sDialog.setCustomImage(R.mipmap.tips_loc);
        sDialog.setContentText(String.format(getString(R.string.route_create_tips), msg))
            .setConfirmText(getString(R.string.i_know))
            .showDivider(true)
            .setConfirmClickListener(
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sDialog) {
                        finish();
                    }
                })
            .showDivider(true)
            .show();
    }

    /**
     * Same dialog as onCreateRouteSucess, but the text comes from route_modify_tips, and the
     * dialog can also be closed by touching outside it.
     */
    @Override public void onAddRouteSucess(String msg) {
        dismissProgressDialog();
        SweetAlertDialog sDialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sDialog.setCustomImage(R.mipmap.tips_loc);
        sDialog.setCanceledOnTouchOutside(true);
        sDialog.setContentText(String.format(getString(R.string.route_modify_tips), msg))
            .setConfirmText(getString(R.string.i_know))
            .showDivider(true)
            .setConfirmClickListener(
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override public void onClick(SweetAlertDialog sDialog) {
                        finish();
                    }
                })
            .show();
    }

    /**
     * Releases this activity's image loading, detaches the presenter and ends the analytics page
     * started in onCreate.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ImageLoadManager.clear(this);
        addRoutePresenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "地点添加路线页");
    }

    /**
     * Builds the launch intent without starting it. start writes the same four extras, and
     * onCreate reads them back by these keys.
     */
    public static Intent getIntent(Activity context, String cName,
                                   String eName, String img, int placeId) {
        Intent intent = new Intent(context, AddRouteActivity.class);
        intent.putExtra("cName", cName);
        intent.putExtra("eName", eName);
        intent.putExtra("image", img);
        intent.putExtra("placeId", placeId);
        return intent;
    }

    /**
     * Starts the activity at once, with the same extras as getIntent.
     */
    public static void start(Activity context, String cName,
                             String eName, String img, int placeId) {
        Intent intent = new Intent(context, AddRouteActivity.class);
        intent.putExtra("cName", cName);
        intent.putExtra("eName", eName);
        intent.putExtra("image", img);
        intent.putExtra("placeId", placeId);
        context.startActivity(intent);
    }
}
