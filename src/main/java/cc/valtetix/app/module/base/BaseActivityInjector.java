/*
 * Setters for BaseActivity's injected fields. injectMembers does nothing, so each field is set
 * only through its matching static method. These methods can reach the protected fields because
 * this class is in the same package.
 */
package cc.valtetix.app.module.base;

import android.app.Activity;
import android.content.Context;

import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

public final class BaseActivityInjector implements MembersInjector<BaseActivity> {
  public BaseActivityInjector() {  }

  @Override
  public void injectMembers(BaseActivity instance) {
  }

  public static void injectMActivity(BaseActivity instance, Activity mActivity) {
    instance.mActivity = mActivity;
  }

  public static void injectMContext(BaseActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplication(BaseActivity instance, Context mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMNavigator(BaseActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectActivity(BaseActivity instance, Activity mActivity) {
    injectMActivity(instance, mActivity);
  }

  public static void injectContext(BaseActivity instance, Context mContext) {
    injectMContext(instance, mContext);
  }

  public static void injectApplication(BaseActivity instance, Context mApplication) {
    injectMApplication(instance, mApplication);
  }

  public static void injectNavigator(BaseActivity instance, Navigator mNavigator) {
    injectMNavigator(instance, mNavigator);
  }
}
