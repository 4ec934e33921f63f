package com.android.sns.sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The hardware serial, or Build.UNKNOWN when the app is not allowed to read it.
     */
    public static String getSerialId(Context context) {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }
}
