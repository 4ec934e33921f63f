/*
 * Loads and shows a Xiaomi mediation full-screen interstitial ad for one channel position. loadAd
 * checks SDK initialization and the position ID, then builds a loader and requests an ad with a
 * fixed 1080x1920 config and a video orientation matching the activity. The inner listener
 * receives both the load result and the later click, show and close events. A successful load
 * stores the ad and sets adLoaded, which isReady reports and show requires; load and render errors
 * are mapped to ErrorCode values and passed to reportError.
 */
package com.android.sns.sdk;

import android.app.Activity;

import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.base.util.StringUtil;
import com.android.sns.sdk.plugs.ad.ErrorCode;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class MiInterstitialAdapter extends BaseInterstitialAdapter implements InterstitialAdapter {
    private final String logTag = "MiInterstitialAdapter";
    private MMAdFullScreenInterstitial loader;
    private MMFullScreenInterstitialAd fullScreenAd;
    /**
     * Set only by the load-success callback and cleared at the start of loadAd and in destroy; it
     * gates both isReady and show.
     */
    private boolean adLoaded = false;
    private final MiInterstitialListener listener;

    public MiInterstitialAdapter(Activity activity, ChannelEntry channelEntry) {
        super(activity, channelEntry);
        listener = new MiInterstitialListener();
    }


    @Override
    public void onTriggerInternal() {

    }

    @Override
    public void trigger() {
        onTriggerInternal();
    }

    @Override
    public boolean isReady() {
        return adLoaded;
    }

    @Override
    public boolean isPreloadNeeded() {
        return false;
    }

    @Override
    public void loadAd(Activity context) {
        // Cleared first so isReady reports false while a new request is pending or after it fails.
        adLoaded = false;
        boolean initialized = SdkInitializer.getInstance().isInitialized();
        if (!initialized) {
            reportError(ErrorCode.CUSTOM_INIT_ERROR,
                    ErrorMessageFormatter.format(ErrorCode.CUSTOM_INIT_ERROR.getCode(), ErrorCode.CUSTOM_INIT_ERROR.getMsg()));
            return;
        }
        // A null entry or an empty position ID stops here, before any loader is built or request
        // is sent.
        if (channelEntry == null || !StringUtil.isNotEmptyString(channelEntry.getChannelPosID())) {
            reportError(ErrorCode.SDK_CHANNEL_ID_EMPTY,
                    ErrorMessageFormatter.format(ErrorCode.SDK_CHANNEL_ID_EMPTY.getCode(),
                            ErrorCode.SDK_CHANNEL_ID_EMPTY.getMsg()));
            return;
        }

        loader = new MMAdFullScreenInterstitial(context, channelEntry.getChannelPosID());
        loader.onCreate();

        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        mAdConfig.setInsertActivity(context);
        // Orientation is read once at load time, so rotating afterwards does not change an ad
        // already requested.
        boolean portrait = OrientationUtil.isPortrait(context);
        if (portrait) {
            mAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        } else {
            mAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        }
        loader.load(mAdConfig, listener);
    }

    @Override
    public void destroy(Activity context) {
        // Only the loaded ad is released here; the loader field is kept until the next loadAd
        // replaces it.
        if (fullScreenAd != null) {
            fullScreenAd.onDestroy();
            fullScreenAd = null;
        }
        adLoaded = false;
    }

    @Override
    public void pause(Activity context) {

    }

    @Override
    public void show(Activity context, int sceneId) {
        // With no loaded ad this silently does nothing and reports no error.
        if (fullScreenAd != null) {
            if (adLoaded) {
                fullScreenAd.showAd(context);
            }
        }
    }

    /**
     * One instance serves both as the load listener passed to loader.load and as the interaction
     * listener attached to each loaded ad.
     */
    public class MiInterstitialListener implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener, MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

        /**
         * Private so only the adapter creates it; the adapter keeps one instance for all loads.
         */
        private MiInterstitialListener() {
        }

        @Override
        public void onAdClicked(MMFullScreenInterstitialAd ad) {
            handleAdClicked();

        }

        //广告关闭回调
        @Override
        public void onAdClosed(MMFullScreenInterstitialAd ad) {
            handleAdClosed();

        }

        @Override
        public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
            // The SDK's own code and message are formatted into the text, while the reported
            // category is always the render error.
            reportError(ErrorCode.CUSTOM_RENDER_ERROR,
                    ErrorMessageFormatter.format(code, message));

        }

        @Override
        public void onAdShown(MMFullScreenInterstitialAd ad) {
            handleAdShown();

        }

        @Override
        public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {

        }

        @Override
        public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

        }

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            // -100 is reported as no fill, -300 is split by whether externalErrorCode contains
            // "40019", and every other code is reported as an internal error.
            int errorCode = mmAdError.errorCode;
            if (errorCode == -100) {
                reportError(ErrorCode.CUSTOM_NO_FILL,
                        ErrorMessageFormatter.format(errorCode, getErrorText(MiInterstitialAdapter.this, mmAdError)));

            } else if (errorCode == -300) {

                // externalErrorCode is matched as a substring and must be non-null here, or this
                // line throws.
                if (mmAdError.externalErrorCode.contains("40019")) {
                    reportError(ErrorCode.CUSTOM_ID_NOT_MATCH,
                            ErrorMessageFormatter.format(mmAdError.errorCode, getErrorText(MiInterstitialAdapter.this, mmAdError)));
                } else {
                    // 服务内部错误
                    reportError(ErrorCode.CUSTOM_INTERNAL_ERROR,
                            ErrorMessageFormatter.format(mmAdError.errorCode, getErrorText(MiInterstitialAdapter.this, mmAdError)));
                }
            } else {
                reportError(ErrorCode.CUSTOM_INTERNAL_ERROR,
                        ErrorMessageFormatter.format(errorCode, getErrorText(MiInterstitialAdapter.this, mmAdError)));
            }
        }

        //广告加载成功回调
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // A null ad is treated as no fill rather than success, so adLoaded stays false.
            if (ad != null) {
                adLoaded = true;
                fullScreenAd = ad;
                //设置监听者
                fullScreenAd.setInteractionListener(listener);
                clearCache(null, null);

            } else {
                reportError(ErrorCode.CUSTOM_NO_FILL,
                        ErrorMessageFormatter.format(ErrorCode.CUSTOM_NO_FILL.getCode(), ErrorCode.CUSTOM_NO_FILL.getMsg()));
            }
        }
    }

    /**
     * Lets the inner listener reach formatError through an explicit adapter instance.
     */
    private String getErrorText(MiInterstitialAdapter miInterstitialAdapter, MMAdError mmAdError) {
        return miInterstitialAdapter.formatError(mmAdError);
    }

    /**
     * Joins message and external code with a space, replaces " | " with one space and trims; for
     * example message "no ad" and external code "x | y" give "no ad x y". A null error gives an
     * empty string.
     */
    private String formatError(MMAdError error) {
        String errorText = "";
        if (error != null) {
            String detailedError = error.errorMessage + " " + error.externalErrorCode;
            errorText = (detailedError.contains("|") ? detailedError.replace(" | ", " ") : detailedError).trim();
        }
        return errorText;
    }
}
