/*
 * Lets the user pick routes from a list passed in the "data" extra and delete them through the
 * injected presenter. Selection lives on each RouteBean: tapping a row toggles one bean, and the
 * checkbox sets every bean. After a confirmation dialog, delete() collects the selected ids. The
 * presenter answers with onRoutesDeleted or showError, and on success the selected beans move from
 * routes to deleted. Each of the three exits (back, title button, complete) sets RESULT_OK when
 * deleted is non-empty, which tells the caller to reload.
 */
package cc.valtetix.app.module.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.valtetix.app.R;
import cc.valtetix.app.data.model.route.RouteBean;
import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.BaseActivity;
import cc.valtetix.app.module.user.presenter.RouteDeletePresenter;
import cc.valtetix.app.module.user.routeview.ErrorView;
import cc.valtetix.app.module.user.adapter.MyRouteEditAdapter;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;
import cc.valtetix.app.views.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MyRouteEditActivity extends BaseActivity implements ErrorView {
    MyRouteEditAdapter adapter;

    @Inject
    RouteDeletePresenter presenter;

    /**
     * Read from the intent in onCreate and shared with the adapter. It may be null if the extra is
     * absent, which selectAll and delete check for.
     */
    ArrayList<RouteBean> routes;

    @BindView(R.id.titlebar)
    ValtetixTitleBar valtetixTitleBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.txt_delete)
    FontTextView txtDelete;

    /**
     * Routes removed by successful deletions during this visit; its size alone decides whether the
     * screen exits with RESULT_OK.
     */
    ArrayList<RouteBean> deleted = new ArrayList<>();

    /**
     * Sets every bean's flag and redraws the whole list; it runs on each checkbox change, for both
     * checking and unchecking.
     */
    private void selectAll(boolean selected) {
        if (routes != null) {
            for (RouteBean bean : routes) {
                bean.setSelect(selected);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Started for a result, so the caller's onActivityResult learns whether anything was deleted.
     */
    public static void start(Activity ctx, ArrayList<RouteBean> routes, int requestCode) {
        Intent intent = new Intent(ctx, MyRouteEditActivity.class);
        intent.putParcelableArrayListExtra("data", routes);
        ctx.startActivityForResult(intent, requestCode);
    }

    // Deletion succeeded: move the selected routes out of the list
    @Override
    public void onRoutesDeleted() {
        // Walks from the end so that removing index i does not shift rows not yet visited. With
        // routes [A*, B, C*], i=2 removes C, i=1 keeps B and i=0 removes A, leaving routes [B] and
        // deleted [C, A].
        for (int i = routes.size() - 1; i >= 0; i--) {
            if (routes.get(i).isSelect()) deleted.add(routes.remove(i));
        }
        adapter.notifyDataSetChanged();
        toast(getString(R.string.delete_sucess));
        // Closes the progress dialog that the confirmation handler opened before the request.
        dismissProgressDialog();
    }

    @OnClick
    public void delete() {
        // With nothing to delete, no dialog is shown.
        if (routes == null || routes.size() == 0) return;
        SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        dialog.setCustomImage(R.mipmap.dialog_delete_route);
        dialog.setTitleText(getString(R.string.route_delete_title));
        dialog.setContentText(getString(R.string.route_delete_content));
        dialog.showDivider(true);
        dialog.setConfirmText(getString(R.string.cancel));
        dialog.setCancelText(getString(R.string.sure));
        // The cancel button carries the "sure" text and starts the deletion
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                List<Integer> ids = new ArrayList<>();
                for (RouteBean bean : routes) {
                    if (bean.isSelect()) ids.add(bean.getId());
                }
                // If no row is selected, the dialog just closes and no request or progress dialog
                // starts.
                if (ids.size() > 0) {
                    showProgressDialog();
                    presenter.deleteRoutes(ids);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showError(Errors err) {
        // On failure the progress dialog closes and routes stay unchanged, since only
        // onRoutesDeleted removes entries.
        dismissProgressDialog();
        toastError(err);
    }

    @Override
    public void onError(Errors err) {

    }

    @Override
    public void onBackPressed() {
        // Back after deletions finishes with RESULT_OK; otherwise default back handling applies
        // and the result is left unset.
        if (deleted.size() > 0) {
            setResult(RESULT_OK);
            finish();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);
        setContentView(R.layout.activity_my_route_edit);
        ButterKnife.bind(this);
        TalkingDataSDK.onPageBegin(mContext, "我的路线编辑页");

        valtetixTitleBar.setLeftTxt(getResources().getString(R.string.cancel));
        valtetixTitleBar.setOnTitleClickListener(new ValtetixTitleBar.OnTitleClickListener() {
            @Override
            public void onLeftImgClick() {
                if (deleted.size() > 0) setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onRightImgClick() {
            }
        });

        // Attached before any delete can start, and detached in onDestroy.
        presenter.attachView(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        routes = getIntent().getParcelableArrayListExtra("data");
        adapter = new MyRouteEditAdapter(routes);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's adapter parameter hides the field, so the redraw of the one
                // toggled row goes through MyRouteEditActivity.this.adapter.
                RouteBean routeBean = (RouteBean) adapter.getItem(position);
                routeBean.setSelect(!routeBean.isSelect());
                MyRouteEditActivity.this.adapter.notifyItemChanged(position);
            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                selectAll(isChecked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        TalkingDataSDK.onPageEnd(mContext, "我的路线编辑页");
    }

    @OnClick
    public void txtComplete() {
        // Same exit rule as back and the title's left button: RESULT_OK only when something was
        // deleted.
        if (deleted.size() > 0) setResult(RESULT_OK);
        finish();
    }
}
