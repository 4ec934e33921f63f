// Stand-in for the Xiaomi mediation ad SDK's load settings: only the members that the SDK's
// adapter sets. The ad service itself is not rebuilt.
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageHeight;
    public int imageWidth;
    public int viewWidth;
    public int viewHeight;
    public Orientation videoOrientation;
    private Activity insertActivity;

    public enum Orientation {
        ORIENTATION_VERTICAL, ORIENTATION_HORIZONTAL
    }

    public void setInsertActivity(Activity activity) {
        this.insertActivity = activity;
    }
}
