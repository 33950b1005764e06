package cc.valtetix.app.service;

import com.igexin.sdk.PushService;

/**
 * {@link PushService} 为第三方自定义的推送服务
 */
public class GetuiService extends PushService {
}
