// Stand-in for the Getui push SDK: keeps the registered services, push switch and alias; receiveMessage hands a payload to the app.
package com.igexin.sdk;

import android.app.Activity;
import android.content.Context;

import com.igexin.sdk.message.GTTransmitMessage;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends PushService> pushServiceClass;
    private Class<? extends GTIntentService> intentService;
    private Class<?> pushActivity;
    private boolean pushOn = true;
    private String alias;
    private final String clientId = "stand-in-" + Long.toHexString(System.nanoTime());

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends PushService> serviceClass) {
        pushServiceClass = serviceClass;
    }

    public Class<? extends PushService> getPushServiceClass() {
        return pushServiceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentService = serviceClass;
    }

    public Class<? extends GTIntentService> getPushIntentServiceClass() {
        return intentService;
    }

    @SuppressWarnings("unused") // called by the app through reflection
    private void registerPushActivity(Context context, Class<? extends Activity> activityClass) {
        pushActivity = activityClass;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    /**
     * A pass-through message arriving from the push server: makes the registered intent service
     * and calls its onReceiveMessageData with the payload. False when no service is registered
     * or push is turned off.
     */
    public boolean receiveMessage(Context context, String taskId, String messageId, byte[] payload) throws Exception {
        if (intentService == null || !pushOn) {
            return false;
        }
        GTIntentService service = intentService.getDeclaredConstructor().newInstance();
        service.attach(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        service.onCreate();
        try {
            service.onReceiveMessageData(service, new GTTransmitMessage(context.getPackageName(), taskId,
                    messageId, payload, context.getPackageName(), clientId));
        } finally {
            service.onDestroy();
        }
        return true;
    }
}
