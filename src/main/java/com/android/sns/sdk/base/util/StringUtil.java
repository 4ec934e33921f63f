package com.android.sns.sdk.base.util;

public class StringUtil {

    /**
     * True when the text is neither null nor "". Blank text such as " " counts as not empty.
     */
    public static boolean isNotEmptyString(String text) {
        return text != null && text.length() > 0;
    }
}
