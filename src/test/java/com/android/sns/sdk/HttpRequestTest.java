/*
 * Checks how an HttpRequest's headers are built: a new request already holds the default
 * Content-Encoding, addHeaders merges into it, and setHeaders replaces the whole map.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.ArrayMap;

import com.android.sns.sdk.base.constants.BaseJniConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @Test
    public void headersStartWithContentEncodingThenMergeOrReplace() {
        HttpRequest request = new HttpRequest("http://localhost/conf", HttpRequest.METHOD_POST);
        assertEquals(BaseJniConstants.HEADER_CONTENT_ENCODING, request.getHeaders().get("Content-Encoding"));

        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("Accept", "text/plain");
        request.addHeaders(headers);
        // Content-Encoding plus Accept gives 2.
        assertEquals(2, request.getHeaders().size());

        request.setHeaders(headers);
        // Only Accept is left, so the default header goes as well.
        assertEquals(1, request.getHeaders().size());
        assertNull(request.getHeaders().get("Content-Encoding"));
    }
}
