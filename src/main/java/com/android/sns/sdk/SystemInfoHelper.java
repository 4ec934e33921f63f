/*
 * Eagerly created singleton that gives the device facts the SDK reports: a numeric code for the
 * active network and the time since boot. It keeps no state between calls, so each result reflects
 * the system at the moment of the call.
 */
package com.android.sns.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

public class SystemInfoHelper {
    private static final SystemInfoHelper INSTANCE = new SystemInfoHelper();

    private SystemInfoHelper() {
    }

    public static SystemInfoHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 0 no network, 1 Wi-Fi, 2 to 5 the mobile generation (2G to 5G), 9 any other network.
     */
    public int getNetworkTypeCode(Context context) {
        // A missing connectivity service is treated like no active network, giving 0.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 9;
        }
        // Mobile subtypes map to a generation: EDGE gives 2, LTE gives 4 and NR gives 5, while any
        // subtype not listed, such as UMTS or HSPA, falls to the default 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, cellular traffic carried over a WLAN, is counted with LTE as 4.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 3;
        }
    }

    /**
     * Milliseconds since the device booted, counting deep sleep only when includeSleep is true.
     */
    public long getElapsedTime(Context context, boolean includeSleep) {
        return includeSleep ? SystemClock.elapsedRealtime() : SystemClock.uptimeMillis();
    }
}
