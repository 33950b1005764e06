/*
 * Epoxy holder base that fills its annotated view fields through ButterKnife when Epoxy hands over
 * the item view.
 */
package cc.valtetix.app.module.route.models;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class ButterKnifeHolder extends EpoxyHolder {

    @Override
    @CallSuper
    protected void bindView(View view) {
        ButterKnife.bind(this, view);
    }
}
