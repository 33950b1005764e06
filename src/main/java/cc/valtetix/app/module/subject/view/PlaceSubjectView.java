/*
 * Declares the screen contract through which a loaded place subject is handed to the UI, on the UI
 * thread.
 */
package cc.valtetix.app.module.subject.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.subject.PlaceSubjectModel;
import cc.valtetix.app.module.base.MvpView;

@UiThread
public interface PlaceSubjectView extends MvpView {
    void showPlaceSubject(PlaceSubjectModel model);
}
