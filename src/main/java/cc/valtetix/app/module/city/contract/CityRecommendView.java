/*
 * Receives one loaded page of recommended cities on the UI thread, besides MvpView's callbacks.
 */
package cc.valtetix.app.module.city.contract;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.city.CityRmmModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface CityRecommendView extends MvpView {

    void onRecommendLoaded(CityRmmModel cityRmmModel);

}
