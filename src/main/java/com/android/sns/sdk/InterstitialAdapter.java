/*
 * Lifecycle of an interstitial adapter: loading, readiness and preload checks, showing per scene,
 * pausing and destroying.
 */
package com.android.sns.sdk;

import android.app.Activity;

public interface InterstitialAdapter {
    void trigger();

    boolean isReady();

    boolean isPreloadNeeded();

    void loadAd(Activity context);

    void destroy(Activity context);

    void pause(Activity context);

    void show(Activity context, int sceneId);
}
