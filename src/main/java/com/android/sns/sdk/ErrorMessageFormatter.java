package com.android.sns.sdk;

public class ErrorMessageFormatter {

    /**
     * Puts the code before the text: 1003 and "no ad to fill" give "1003: no ad to fill".
     */
    public static String format(int code, String text) {
        return code + ": " + text;
    }
}
