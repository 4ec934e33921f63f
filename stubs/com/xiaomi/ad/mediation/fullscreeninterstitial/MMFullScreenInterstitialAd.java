// Stand-in for the Xiaomi mediation ad SDK's loaded full-screen interstitial: showing it only
// reports it shown; nothing is drawn.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;

public class MMFullScreenInterstitialAd {
    private FullScreenInterstitialAdInteractionListener listener;
    private boolean destroyed;

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!destroyed && listener != null) {
            listener.onAdShown(this);
        }
    }

    public void onDestroy() {
        destroyed = true;
        listener = null;
    }
}
