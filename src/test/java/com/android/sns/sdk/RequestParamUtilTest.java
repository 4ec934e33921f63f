/*
 * Checks the query parameters RequestParamUtil builds for ad-config, ad-event and log requests,
 * with manifest meta-data set through Robolectric's package manager shadow. Each map is checked
 * for its key order and values, and each encoded form by Base64-decoding and then URL-decoding it.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class RequestParamUtilTest {
    /**
     * The leading keys every request map is expected to start with, in order; the trailing comma
     * lets the request-specific keys be appended.
     */
    private static final String BASE_KEYS = "cp,ap,av,mi,si,ve,os,iv,";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setAppMetaData() {
        Bundle metaData = new Bundle();
        // companyID is padded and appID is an int, so the expected "cp=12&ap=34" shows the value
        // trimmed and the number read as text.
        metaData.putString("companyID", " 12 ");
        metaData.putInt("appID", 34);
        metaData.putString("platformID", "mi");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    private static String decode(String encoded) throws Exception {
        return URLDecoder.decode(new String(Base64.decode(encoded, Base64.DEFAULT), "UTF-8"), "UTF-8");
    }

    private static String keys(LinkedHashMap<String, String> params) {
        return String.join(",", params.keySet());
    }

    @Test
    public void adConfParamsEncodeTheAppSettings() throws Exception {
        String query = decode(RequestParamUtil.encodeParams(RequestParamUtil.buildAdConfParams(context)));
        assertTrue(query, query.startsWith("cp=12&ap=34&av=3018&"));
        assertTrue(query, query.matches(".*&iv=2&api=adconf&vp=mi&ms=\\d{28,}"));
    }

    @Test
    public void sequenceStartsAtZeroAfterReset() {
        RequestParamUtil.resetSequence();
        String first = RequestParamUtil.buildAdConfParams(context).get("ms");
        String second = RequestParamUtil.buildAdConfParams(context).get("ms");
        // Characters 13 to 18 of ms hold a six-digit counter that resetSequence sets to 0 and that
        // each build advances: 000000, then 000001.
        assertEquals("000000", first.substring(13, 19));
        assertEquals("000001", second.substring(13, 19));
    }

    @Test
    public void eventAndLogParamsFollowBaseKeys() throws Exception {
        LinkedHashMap<String, String> event = RequestParamUtil.buildAdEventParams(context, "k", "s", "c", "x", "t");
        assertEquals(BASE_KEYS + "ak,et,so,ex,ci,api,ms", keys(event));
        assertEquals(Arrays.asList("k", "t", "s", "x", "c", "adevent"),
                Arrays.asList(event.get("ak"), event.get("et"), event.get("so"), event.get("ex"), event.get("ci"), event.get("api")));

        // putSpParam appends sp after ms, with 3 stored as "3".
        LinkedHashMap<String, String> log = RequestParamUtil.putSpParam(RequestParamUtil.buildLogUpcParams(context, "key", "value"), 3);
        assertEquals(BASE_KEYS + "ck,cv,api,ms,sp", keys(log));
        assertEquals(Arrays.asList("key", "value", "logupc", "3"),
                Arrays.asList(log.get("ck"), log.get("cv"), log.get("api"), log.get("sp")));

        // Empty text stays empty; otherwise each %s is filled in order before encoding, so "a=%s
        // %s" with 1 and b decodes to "a=1 b".
        assertEquals("", RequestParamUtil.formatAndEncode(""));
        assertEquals("a=1 b", decode(RequestParamUtil.formatAndEncode("a=%s %s", "1", "b")));
    }
}
