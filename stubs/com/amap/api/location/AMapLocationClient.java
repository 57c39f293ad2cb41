// Stand-in for AMap's location client (com.amap.api.location): startLocation takes the newest last-known fix of the system's
// LocationManager (with the address from Geocoder when asked and available) and delivers it once on the main thread; with no
// fix the result carries error code 13, without location permission 12. A stopped or destroyed client delivers nothing more.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    /**
     * Only isNeedAddress is read from the option; interval and once-only settings are ignored, so
     * each call yields at most one result, where AMap's client in its default continuous mode
     * keeps reporting until it is stopped.
     */
    public void startLocation() {
        started = true;
        final Handler main = new Handler(Looper.getMainLooper());
        final AMapLocationClientOption current = option;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AMapLocation result = locate(current);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (started && listener != null) {
                            listener.onLocationChanged(result);
                        }
                    }
                });
            }
        }, "AMapLocationClient").start();
    }

    private AMapLocation locate(AMapLocationClientOption current) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_NO_PERMISSION);
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_FAILURE_LOCATION);
        }
        AMapLocation result = new AMapLocation(best);
        if (current.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.province = orEmpty(address.getAdminArea());
                    result.city = orEmpty(address.getLocality());
                    result.district = orEmpty(address.getSubLocality());
                    result.street = orEmpty(address.getThoroughfare());
                }
            } catch (Exception e) {
                // 逆地理编码失败时只返回坐标
            }
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
