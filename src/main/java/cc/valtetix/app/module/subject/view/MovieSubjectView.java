/*
 * Declares the screen contract through which a loaded movie subject is handed to the UI, on the UI
 * thread.
 */
package cc.valtetix.app.module.subject.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.subject.MovieSubjectModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface MovieSubjectView extends MvpView {
    void showMovieSubject(MovieSubjectModel model);
}
