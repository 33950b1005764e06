package cc.valtetix.app.module.home.view;

import androidx.annotation.UiThread;

import cc.valtetix.app.data.model.user.UserInfoModel;
import cc.valtetix.app.module.base.MvpView;

/**
 * 用户信息视图接口
 */
@UiThread
public interface UserInfoView extends MvpView {
    /**
     * 显示用户数据
     *
     * @param userInfoModel 用户信息模型
     */
    void showUserInfo(UserInfoModel userInfoModel);
}
