// Stand-in for the Xiaomi mediation ad SDK's full-screen interstitial loader: no ad service is
// asked; each load answers its listener at once with an ad, or with what a test set up.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {
    private static boolean answerSet;
    private static MMAdError nextError;

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError error);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
    }

    public MMAdFullScreenInterstitial(Context context, String positionId) {
    }

    public void onCreate() {
    }

    /**
     * For tests only: the next load answers this error, or no ad when the error is null.
     */
    public static void answerNextLoad(MMAdError error) {
        answerSet = true;
        nextError = error;
    }

    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        if (!answerSet) {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
            return;
        }
        answerSet = false;
        if (nextError != null) {
            listener.onFullScreenInterstitialAdLoadError(nextError);
        } else {
            listener.onFullScreenInterstitialAdLoaded(null);
        }
    }
}
