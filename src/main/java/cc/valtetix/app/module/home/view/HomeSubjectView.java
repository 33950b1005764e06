/*
 * Callbacks through which a presenter delivers past subject data and home movie data to a screen.
 */
package cc.valtetix.app.module.home.view;

import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.module.base.MvpView;

public interface HomeSubjectView extends MvpView{

    void showPastSubject(PastSubjectModel data);
    void showHomeMovie(HomeMovieModel data);

}
