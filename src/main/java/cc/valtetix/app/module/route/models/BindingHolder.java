/*
 * Base for the row holders here. When a(View) receives the row view, ButterKnife.bind fills the
 * subclass's @BindView fields from it.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;

import butterknife.ButterKnife;

public abstract class BindingHolder extends com.airbnb.b.e {
    @Override
    protected void a(View eView) {
        ButterKnife.bind(this, eView);
    }
}
