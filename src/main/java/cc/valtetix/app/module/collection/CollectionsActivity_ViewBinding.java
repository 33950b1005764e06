/*
 * Looks up the activity's views by resource id inside a root view, stores them in the activity's
 * fields, and attaches click listeners that call the activity's handler methods. The constructor
 * does all of this binding at once. unbind reverses it by nulling every field it set and detaching
 * every listener it installed, and it may run only once. Each view that gets a listener is also
 * kept in a field here, so unbind can still reach it after the activity's fields are cleared. Both
 * the select-all checkbox and the check row route to the same check method.
 */
package cc.valtetix.app.module.collection;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;
import cc.valtetix.app.views.ValtetixTitleBar;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class CollectionsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, and that null also marks the bindings as
     * already cleared.
     */
    private CollectionsActivity target;

    /**
     * The views below have listeners and are held here so unbind can detach them. txt_cancel and
     * ll_check have no matching activity field, so these fields are the only references kept to
     * them.
     */
    private View viewEdit;

    private View viewCheckbox;

    private View viewDelete;

    private View viewAddToRoute;

    private View viewComplete;

    private View viewCancel;

    private View viewCheck;

    @UiThread
    public CollectionsActivity_ViewBinding(CollectionsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing from source, so a layout that lacks
        // any of these views fails while the constructor runs. The quoted string only names the
        // field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", ValtetixTitleBar.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast, so one lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'edit' and method 'edit'");
        target.edit = Utils.castView(view, R.id.img_edit, "field 'edit'", ImageView.class);
        viewEdit = view;
        // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so
        // rapid taps run edit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.edit();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title_count, "field 'title'", FontTextView.class);
        // The select-all checkbox and the ll_check row both call check, so tapping either one has
        // the same effect.
        view = Utils.findRequiredView(source, R.id.checkbox_select_all, "field 'checkbox' and method 'check'");
        target.checkbox = Utils.castView(view, R.id.checkbox_select_all, "field 'checkbox'", CheckBox.class);
        viewCheckbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.check();
            }
        });
        target.bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'delete' and method 'delete'");
        target.delete = Utils.castView(view, R.id.txt_delete, "field 'delete'", FontTextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.addtoroute, "field 'addtoroute' and method 'addtoroute'");
        target.addtoroute = Utils.castView(view, R.id.addtoroute, "field 'addtoroute'", FontTextView.class);
        viewAddToRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addtoroute();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_complete, "field 'complete' and method 'complete'");
        target.complete = Utils.castView(view, R.id.txt_complete, "field 'complete'", FontTextView.class);
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.complete();
            }
        });
        target.chooseTopView = Utils.findRequiredViewAsType(source, R.id.rl_choose_top, "field 'chooseTopView'", RelativeLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'empty'", ImageView.class);
        target.emptyInfo = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyInfo'", FontTextView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrClassicFrameLayout.class);
        // txt_cancel is bound only for its click. The activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'cancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check, "method 'check'");
        viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.check();
            }
        });
    }

    @Override
    public void unbind() {
        CollectionsActivity target = this.target;
        // A second unbind throws here, because the first unbind already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleBar = null;
        target.edit = null;
        target.title = null;
        target.checkbox = null;
        target.bottom = null;
        target.delete = null;
        target.addtoroute = null;
        target.complete = null;
        target.chooseTopView = null;
        target.empty = null;
        target.emptyInfo = null;
        target.ptrFrame = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable.
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewCheckbox.setOnClickListener(null);
        viewCheckbox = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewAddToRoute.setOnClickListener(null);
        viewAddToRoute = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
    }
}
