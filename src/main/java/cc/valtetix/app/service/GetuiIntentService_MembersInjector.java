/*
 * Dagger members injector for GetuiIntentService: the static helper assigns its navigator field
 * directly, while injectMembers leaves the instance untouched.
 */
package cc.valtetix.app.service;

import cc.valtetix.app.navigation.Navigator;

import dagger.MembersInjector;

public final class GetuiIntentService_MembersInjector implements MembersInjector<GetuiIntentService> {
    @Override
    public void injectMembers(GetuiIntentService instance) {
    }

    public static void injectNavigator(GetuiIntentService instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
