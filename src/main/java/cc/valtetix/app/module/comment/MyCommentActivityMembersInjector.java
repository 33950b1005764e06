/*
 * Dagger members injector for MyCommentActivity: the static injectPresenter stores a
 * CommentListPresenter in the activity's presenter field, and injectMembers sets nothing.
 */
package cc.valtetix.app.module.comment;

import cc.valtetix.app.module.comment.presenter.CommentListPresenter;

import dagger.MembersInjector;

public final class MyCommentActivityMembersInjector implements MembersInjector<MyCommentActivity> {
    @Override
    public void injectMembers(MyCommentActivity instance) {
    }



    /**
     * Plain field write with no checks, so it must run before the activity first reads presenter.
     */
    public static void injectPresenter(MyCommentActivity instance, CommentListPresenter presenter) {
        instance.presenter = presenter;
    }
}
