/*
 * Drives MiInterstitialAdapter against the MMAdFullScreenInterstitial loader and records each
 * listener report as text, so each test compares the exact order of reports. An error is recorded
 * as the ErrorCode constant followed by its message.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.plugs.ad.ErrorCode;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiInterstitialAdapterTest {
    private final List<String> reports = new ArrayList<>();
    private Activity activity;

    @Before
    public void startUninitialized() throws Exception {
        // SdkInitializer has no public way to undo init, so the singleton is cleared by
        // reflection; otherwise a test that called init earlier would leave later adapters
        // initialised.
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private MiInterstitialAdapter adapter(String posId) {
        MiInterstitialAdapter adapter = new MiInterstitialAdapter(activity, new ChannelEntry(posId, 0));
        adapter.setAdListener(new InterstitialAdListener() {
            public void onAdError(ErrorCode code, String msg) {
                reports.add(code + " " + msg);
            }

            public void onAdShown() {
                reports.add("shown");
            }

            public void onAdClicked() {
                reports.add("clicked");
            }

            public void onAdClosed() {
                reports.add("closed");
            }
        });
        return adapter;
    }

    @Test
    public void loadedAdShowsToTheListener() {
        SdkInitializer.getInstance().init(activity);
        MiInterstitialAdapter adapter = adapter("pos-1");
        adapter.loadAd(activity);
        assertTrue(adapter.isReady());
        adapter.show(activity, 1);
        assertEquals(List.of("shown"), reports);
    }

    @Test
    public void loadIsRefusedBeforeInitOrWithoutPositionId() {
        MiInterstitialAdapter adapter = adapter("pos-1");
        // Show before any load adds no report, and a load before init adds only the init error.
        adapter.show(activity, 1);
        adapter.loadAd(activity);
        assertFalse(adapter.isReady());
        SdkInitializer.getInstance().init(activity);
        adapter("").loadAd(activity);
        assertEquals(List.of("CUSTOM_INIT_ERROR 1001: ad sdk is not initialized",
                "SDK_CHANNEL_ID_EMPTY 1002: channel position id is empty"), reports);
    }

    @Test
    public void serviceLoadErrorsMapToErrorCodes() {
        SdkInitializer.getInstance().init(activity);
        MiInterstitialAdapter adapter = adapter("pos-1");
        // This first load gets no set answer and loads an ad; the failed load after it is expected
        // to leave the adapter not ready.
        adapter.loadAd(activity);
        // -100 gives CUSTOM_NO_FILL, -300 with err40019 gives CUSTOM_ID_NOT_MATCH, and any other
        // -300 or -200 gives CUSTOM_INTERNAL_ERROR. The message is followed by the external code,
        // with " | " reduced to a space and an empty external code left off.
        MMAdFullScreenInterstitial.answerNextLoad(new MMAdError(-100, "timeout | x", "500"));
        adapter.loadAd(activity);
        assertFalse(adapter.isReady());
        MMAdFullScreenInterstitial.answerNextLoad(new MMAdError(-300, "bad id", "err40019"));
        adapter.loadAd(activity);
        MMAdFullScreenInterstitial.answerNextLoad(new MMAdError(-300, "busy", "503"));
        adapter.loadAd(activity);
        MMAdFullScreenInterstitial.answerNextLoad(new MMAdError(-200, "down", ""));
        adapter.loadAd(activity);
        // A null answer completes the load with no ad; one report in all is expected from this
        // load and the show after it, the default CUSTOM_NO_FILL text.
        MMAdFullScreenInterstitial.answerNextLoad(null);
        adapter.loadAd(activity);
        adapter.show(activity, 1);
        assertEquals(List.of("CUSTOM_NO_FILL -100: timeout x 500",
                "CUSTOM_ID_NOT_MATCH -300: bad id err40019",
                "CUSTOM_INTERNAL_ERROR -300: busy 503",
                "CUSTOM_INTERNAL_ERROR -200: down",
                "CUSTOM_NO_FILL 1003: no ad to fill"), reports);
    }
}
