/*
 * Base for an ad channel built from a Context, an advert and its configuration, all fixed at
 * construction. It decides availability only from whether an advert was given and whether a
 * channel entry has a position ID, and subclasses supply reset and preload behaviour.
 */
package com.android.sns.sdk;

import android.content.Context;

import com.android.sns.sdk.ab.entry.AdvertEntry;
import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.ab.entry.ConfigEntry;
import com.android.sns.sdk.base.util.StringUtil;

public abstract class AdChannelBase {
    protected final Context context;
    protected final AdvertEntry advertEntry;
    protected final ConfigEntry configEntry;

    public AdChannelBase(Context context, AdvertEntry ad, ConfigEntry config) {
        this.context = context;
        this.advertEntry = ad;
        this.configEntry = config;
    }

    /**
     * Enabled while the channel has an advert.
     */
    public boolean isEnabled() {
        return advertEntry != null;
    }

    /**
     * A channel is allowed when it is there with a position ID.
     */
    public boolean isChannelAllowed(ChannelEntry channelEntry) {
        // A blank ID such as " " passes, since only a null or "" ID fails.
        return channelEntry != null && StringUtil.isNotEmptyString(channelEntry.getChannelPosID());
    }

    public abstract void onReset();

    public abstract boolean isPreloadEnabled();
}
