package com.android.sns.sdk;

import android.content.Context;

/**
 * The app initialises the SDK once with its Context before loading any ad.
 */
public class SdkInitializer {
    private static SdkInitializer instance;
    private Context context;

    private SdkInitializer() {
    }

    public static synchronized SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null;
    }
}
