package com.android.sns.sdk;

import android.content.Context;

public class PlatformIdProvider {

    /**
     * The app's platform ID, set like companyID and appID as manifest meta-data "platformID".
     */
    public static String getPlatformId(Context context) {
        return AppMetaDataReader.readMetaData(context, "platformID");
    }
}
