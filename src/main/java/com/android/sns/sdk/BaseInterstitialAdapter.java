package com.android.sns.sdk;

import android.app.Activity;

import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.plugs.ad.ErrorCode;

/**
 * Hands an interstitial adapter's reports on to the listener that the app sets.
 */
public abstract class BaseInterstitialAdapter {
    protected final Activity activity;
    protected final ChannelEntry channelEntry;
    private InterstitialAdListener adListener;
    // The last error reported, kept until clearCache forgets it.
    private ErrorCode lastError;
    private String lastErrorMsg;

    public BaseInterstitialAdapter(Activity activity, ChannelEntry channelEntry) {
        this.activity = activity;
        this.channelEntry = channelEntry;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public abstract void onTriggerInternal();

    protected void reportError(ErrorCode code, String msg) {
        lastError = code;
        lastErrorMsg = msg;
        if (adListener != null) {
            adListener.onAdError(code, msg);
        }
    }

    /**
     * Forgets the cached error when it matches; a null code or message matches any.
     */
    protected void clearCache(ErrorCode code, String msg) {
        if ((code == null || code == lastError) && (msg == null || msg.equals(lastErrorMsg))) {
            lastError = null;
            lastErrorMsg = null;
        }
    }

    protected void handleAdShown() {
        if (adListener != null) {
            adListener.onAdShown();
        }
    }

    protected void handleAdClicked() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    protected void handleAdClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
