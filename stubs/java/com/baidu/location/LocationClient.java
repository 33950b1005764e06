// Stand-in for the Baidu Location SDK: start() posts one fix on the main looper from -Dvaltetix.location.lat/.lng/.city (default Beijing, "北京市").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Posts a single fix whatever the option's scanSpan or coorType, unlike the real client, which
     * repeats fixes at a scanSpan of 1000 ms or more and answers in the requested coordinate type.
     */
    public void start() {
        started = true;
        handler.post(this::deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = currentLocation();
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    static BDLocation currentLocation() {
        BDLocation loc = new BDLocation();
        try {
            loc.latitude = Double.parseDouble(System.getProperty("valtetix.location.lat", "39.915119"));
            loc.longitude = Double.parseDouble(System.getProperty("valtetix.location.lng", "116.403963"));
        } catch (NumberFormatException e) {
            loc.locType = BDLocation.TypeServerError;
            return loc;
        }
        loc.radius = 30f;
        loc.city = System.getProperty("valtetix.location.city", "北京市");
        loc.province = System.getProperty("valtetix.location.province", loc.city);
        loc.country = System.getProperty("valtetix.location.country", "中国");
        loc.addrStr = loc.country + loc.province + (loc.city.equals(loc.province) ? "" : loc.city);
        return loc;
    }
}
