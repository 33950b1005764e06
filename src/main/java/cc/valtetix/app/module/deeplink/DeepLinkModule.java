/*
 * Deep-link dispatcher built on BaseDeepLinkDelegate, backed only by the single registry passed
 * in.
 */
package cc.valtetix.app.module.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class DeepLinkModule extends BaseDeepLinkDelegate {

    public DeepLinkModule(AppDeepLinkModuleRegistry registry) {
        super(Arrays.asList(new AppDeepLinkModuleRegistry[]{registry}));
    }
}
