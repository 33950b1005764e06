/*
 * Declares nothing beyond MvpView, so any MvpView can serve as it.
 */
package cc.valtetix.app.module.login.view;

import cc.valtetix.app.module.base.MvpView;

public interface PhoneLoginView extends MvpView {
}
