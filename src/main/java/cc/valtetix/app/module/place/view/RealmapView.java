/*
 * Empty marker interface; unlike its sibling views, it does not extend MvpView.
 */
package cc.valtetix.app.module.place.view;

public interface RealmapView {
}
