/*
 * Holds the settings of one HTTP request: URL, method name, a header map seeded with a
 * Content-Encoding entry, an encoding, a cache flag and a finished flag the caller can set.
 * Nothing here sends the request; other code reads these values through the getters.
 */
package com.android.sns.sdk;

import android.util.ArrayMap;

import com.android.sns.sdk.base.constants.BaseJniConstants;

public class HttpRequest {

    private final String TAG = "HttpRequest";

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    /**
     * These are plain strings compared with equals; DOWNLOAD is not an HTTP verb but a third mode
     * a caller may pass.
     */
    public static final String METHOD_DOWNLOAD = "DOWNLOAD";

    // 请求url
    private String url;
    // 请求方式
    private final String method;
    // 是否使用缓存
    private boolean useCache = false;
    // 消息头信息
    private ArrayMap<String, String> headers = new ArrayMap<>();
    // 编码
    private String encoding;
    // 请求是否完成
    private boolean finished = false;

    public HttpRequest(String url, String method) {
        this.url = url;
        this.method = method;
        // Every request starts with this header, and addHeaders replaces it if the added map has
        // the same key.
        this.headers.put("Content-Encoding", BaseJniConstants.HEADER_CONTENT_ENCODING);
    }

    public void logRequest(){
        String message = "";
        if (METHOD_POST.equals(method)){
            message = String.format("%s url %s", method, url);
        } else {
            message = String.format("%s url %s", method, url);
        }
    }

    /**
     * Merges into the existing map, so keys already present take the new values and all other
     * entries stay.
     */
    public void addHeaders(ArrayMap<String, String> headers) {
        if (this.headers != null) {
            this.headers.putAll(headers);
        }
    }

    public String getUrl() {
        return url;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes alter this request's headers
     * directly.
     */
    public ArrayMap<String, String> getHeaders() {
        return headers;
    }

    /**
     * Unlike addHeaders this clears first, which also drops the default Content-Encoding header
     * unless the new map carries it.
     */
    public void setHeaders(ArrayMap<String, String> headers) {
        if (this.headers != null) {
            this.headers.clear();
            this.headers.putAll(headers);
        }
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isUseCache() {
        return useCache;
    }

}
