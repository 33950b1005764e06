/*
 * UI-thread callbacks that report a failure as Errors or signal that routes were deleted.
 */
package cc.valtetix.app.module.user.routeview;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.remote.Errors;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface ErrorView extends MvpView {

    void showError(Errors errors);

    void onRoutesDeleted();

}
