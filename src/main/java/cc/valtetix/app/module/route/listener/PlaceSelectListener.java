/*
 * Callbacks for the UI thread that receive the chosen start or end place name.
 */
package cc.valtetix.app.module.route.listener;

import androidx.annotation.UiThread;

import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface PlaceSelectListener extends MvpView {
    void onStartSelected(String placeName);
    void onEndSelected(String placeName);
}
