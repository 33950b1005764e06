package cc.valtetix.app.module.route;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

public final class LocSearchFragment_ViewBinding implements Unbinder {
    private LocSearchFragment target;

    public LocSearchFragment_ViewBinding(LocSearchFragment target, View source) {
        this.target = target;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'searchEdit'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LocSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchEdit = null;
        target.mRecyclerView = null;
    }
}
