/*
 * Wires a PeopleMoviesAdapter.ViewHolder to its row views by resource id, then later releases
 * them. The constructor looks up each view and stores it in the matching holder field. unbind
 * drops the holder and nulls every field, and it may run only once.
 */
package cc.valtetix.app.module.people.operator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;
import cc.valtetix.app.views.FontTextView;

public class PeopleMoviesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PeopleMoviesAdapter.ViewHolder holder;

    @UiThread
    public PeopleMoviesAdapter$ViewHolder_ViewBinding(PeopleMoviesAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // Each lookup requires the view to exist. The quoted field name identifies which binding
        // failed when it does not.
        viewHolder.full = Utils.findRequiredView(view, R.id.view_full_divider, "field 'full'");
        viewHolder.half = Utils.findRequiredView(view, R.id.view_half_divider, "field 'half'");
        // The AsType form also casts the found view to the given class, so the layout must use a
        // FontTextView under this id.
        viewHolder.time = Utils.findRequiredViewAsType(view, R.id.txt_time, "field 'time'", FontTextView.class);
        viewHolder.city = Utils.findRequiredViewAsType(view, R.id.txt_city, "field 'city'", FontTextView.class);
        viewHolder.distance = Utils.findRequiredViewAsType(view, R.id.txt_distance, "field 'distance'", FontTextView.class);
        viewHolder.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        viewHolder.nameCn = Utils.findRequiredViewAsType(view, R.id.txt_name_cn, "field 'nameCn'", FontTextView.class);
        viewHolder.nameEn = Utils.findRequiredViewAsType(view, R.id.txt_name_en, "field 'nameEn'", FontTextView.class);
        viewHolder.des = Utils.findRequiredViewAsType(view, R.id.txt_des, "field 'des'", FontTextView.class);
        viewHolder.country = Utils.findRequiredViewAsType(view, R.id.txt_place, "field 'country'", FontTextView.class);
        viewHolder.container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'container'", LinearLayout.class);
        viewHolder.txt_asses = Utils.findRequiredViewAsType(view, R.id.txt_asses, "field 'txt_asses'", FontTextView.class);
        viewHolder.txt_asses_en = Utils.findRequiredViewAsType(view, R.id.txt_asses_en, "field 'txt_asses_en'", FontTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds the holder already nulled and throws, which makes unbind single-use.
        PeopleMoviesAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Nulling the fields releases the holder's references to the row views.
        viewHolder.full = null;
        viewHolder.half = null;
        viewHolder.time = null;
        viewHolder.city = null;
        viewHolder.distance = null;
        viewHolder.img = null;
        viewHolder.nameCn = null;
        viewHolder.nameEn = null;
        viewHolder.des = null;
        viewHolder.country = null;
        viewHolder.container = null;
        viewHolder.txt_asses = null;
        viewHolder.txt_asses_en = null;
    }
}
