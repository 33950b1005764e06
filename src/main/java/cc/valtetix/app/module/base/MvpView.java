/*
 * Contract for presenter views: each one accepts an Errors value through onError.
 */
package cc.valtetix.app.module.base;

import cc.valtetix.app.data.remote.Errors;

public interface MvpView {
    void onError(Errors errors);
}
