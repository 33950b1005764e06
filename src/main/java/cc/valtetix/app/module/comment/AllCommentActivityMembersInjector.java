/*
 * Dagger members injector for AllCommentActivity: the static injectPresenter writes a
 * CommentPresenter into the activity's presenter field, and injectMembers assigns nothing.
 */
package cc.valtetix.app.module.comment;

import cc.valtetix.app.module.comment.presenter.CommentPresenter;

import dagger.MembersInjector;

public final class AllCommentActivityMembersInjector implements MembersInjector<AllCommentActivity> {
    @Override
    public void injectMembers(AllCommentActivity instance) {
    }


    /**
     * Assigns the field directly, so presenter must be visible from this package, and the activity
     * holds whatever instance is passed, null included.
     */
    public static void injectPresenter(AllCommentActivity instance, CommentPresenter presenter){
        instance.presenter=presenter;
    }
}
