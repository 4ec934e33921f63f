// Stand-in for the Xiaomi mediation ad SDK's load error: only the fields that the SDK's adapter
// reads.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String errorMessage;
    public String externalErrorCode;

    public MMAdError(int errorCode, String errorMessage, String externalErrorCode) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.externalErrorCode = externalErrorCode;
    }
}
