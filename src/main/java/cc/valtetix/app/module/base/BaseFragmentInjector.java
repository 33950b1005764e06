/*
 * Static setters for BaseFragment's three injected fields, which work because this class shares
 * the fragment's package. injectMembers is empty, so nothing is set through it.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
  public BaseFragmentInjector() {  }

  @Override
  public void injectMembers(BaseFragment instance) {
  }

  public static void injectContext(BaseFragment instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectNavigator(BaseFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectActivity(BaseFragment instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }
}
