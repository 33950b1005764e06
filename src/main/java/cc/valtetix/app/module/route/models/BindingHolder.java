/*
 * Base for the row holders here. When bindView(View) receives the row view, ButterKnife.bind fills the
 * subclass's @BindView fields from it.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BindingHolder extends EpoxyHolder {
    @Override
    protected void bindView(View eView) {
        ButterKnife.bind(this, eView);
    }
}
