/*
 * Links GuideActivity's views to code. The constructor looks up the pager by id, stores it in the
 * activity's field, and wires the go view so that a click calls GuideActivity.go. unbind undoes
 * both steps and may run only once per binding.
 */
package cc.valtetix.app.module.splish;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cc.valtetix.app.R;

import com.tmall.ultraviewpager.UltraViewPager;

public final class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity target;

    private View goView;

    @UiThread
    public GuideActivity_ViewBinding(final GuideActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // member in that error.
        target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        goView = Utils.findRequiredView(source, R.id.go, "method 'go'");
        // The debouncing listener drops rapid repeated clicks, so a double tap does not run go
        // twice.
        goView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.go();
            }
        });
    }

    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other fields means any second unbind call reaches the
        // exception above.
        this.target = null;

        target.ultraViewPager = null;

        goView.setOnClickListener(null);
        goView = null;
    }
}
