/*
 * Fixed error kinds that ad adapters report, each with a numeric code from 1001 to 1006 and a
 * default message.
 */
package com.android.sns.sdk.plugs.ad;

public enum ErrorCode {
    /**
     * A report can pair a constant with other text: MiInterstitialAdapterTest expects
     * CUSTOM_NO_FILL with "-100: timeout x 500".
     */
    CUSTOM_INIT_ERROR(1001, "ad sdk is not initialized"),
    SDK_CHANNEL_ID_EMPTY(1002, "channel position id is empty"),
    CUSTOM_NO_FILL(1003, "no ad to fill"),
    CUSTOM_ID_NOT_MATCH(1004, "position id does not match the app"),
    CUSTOM_INTERNAL_ERROR(1005, "ad service internal error"),
    CUSTOM_RENDER_ERROR(1006, "ad failed to render");

    private final int code;
    private final String msg;

    ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
