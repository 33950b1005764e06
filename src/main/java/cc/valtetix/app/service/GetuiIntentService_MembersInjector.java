package cc.valtetix.app.service;

import cc.valtetix.app.navigation.Navigator;

public final class GetuiIntentService_MembersInjector implements d.a_2<GetuiIntentService> {
    public static void injectMessageHandler(GetuiIntentService instance, Navigator messageHandler) {
        instance.messageHandler = messageHandler;
    }
}
