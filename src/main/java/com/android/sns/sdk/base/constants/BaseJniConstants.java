package com.android.sns.sdk.base.constants;

public class BaseJniConstants {
    // Sent as every request's default Content-Encoding: the body is not compressed.
    public static final String HEADER_CONTENT_ENCODING = "identity";
}
