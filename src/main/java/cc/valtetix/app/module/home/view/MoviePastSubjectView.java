package cc.valtetix.app.module.home.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.home.HomeMovieModel;
import cc.valtetix.app.data.model.subject.PastSubjectModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 电影及往期专题视图接口
 */
@UiThread
public interface MoviePastSubjectView extends MvpView {
    /**
     * 显示首页电影数据
     *
     * @param homeMovieModel 首页电影模型
     */
    void showHomeMovie(HomeMovieModel homeMovieModel);

    /**
     * 显示以前的主题
     *
     * @param pastSubjectModel 过去的主题模型
     */
    void showPastSubject(PastSubjectModel pastSubjectModel);
}
