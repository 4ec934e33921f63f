package com.android.sns.sdk;

import com.android.sns.sdk.plugs.ad.ErrorCode;

/**
 * Set by the app on an interstitial adapter to receive its reports.
 */
public interface InterstitialAdListener {
    void onAdError(ErrorCode code, String msg);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
