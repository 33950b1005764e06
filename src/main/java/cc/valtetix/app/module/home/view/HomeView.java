package cc.valtetix.app.module.home.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.home.HomeLocationModel;
import cc.valtetix.app.data.model.subject.PastPlaceSubJectModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 首页视图接口
 */
@UiThread
public interface HomeView extends MvpView {
    /**
     * 显示位置数据
     *
     * @param homeLocationModel 首页位置模型
     */
    void showHomeLocation(HomeLocationModel homeLocationModel);

    /**
     * 显示往期地点专题
     *
     * @param pastPlaceSubJectModel 往期地点专题模型
     */
    void showPastPlaces(PastPlaceSubJectModel pastPlaceSubJectModel);
}
