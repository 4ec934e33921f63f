/*
 * Adjusts AdChannelBase's rules: the advert whose ID equals "103", ignoring case, is always
 * disabled, channels whose new-ap value is 113 or 104 are always allowed, preload is always on,
 * and every other case defers to the base class.
 */
package com.android.sns.sdk;

import android.content.Context;

import com.android.sns.sdk.ab.entry.AdvertEntry;
import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.ab.entry.ConfigEntry;

public class RestrictedAdChannel extends AdChannelBase {
    public RestrictedAdChannel(Context context, AdvertEntry ad, ConfigEntry config) {
        super(context, ad, config);
    }

    @Override
    public boolean isEnabled() {
        // getID must be non-null here, since equalsIgnoreCase is called on its result.
        if (advertEntry != null && advertEntry.getID().equalsIgnoreCase("103")) {
            return false;
        }
        return super.isEnabled();
    }

    @Override
    public void onReset() {

    }

    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public boolean isChannelAllowed(ChannelEntry channelEntry) {
        if (channelEntry != null) {
            int channelNewAp = channelEntry.getChannelNewAp();
            if (channelNewAp == 113 || channelNewAp == 104) {
                return true;
            }
        }
        return super.isChannelAllowed(channelEntry);
    }
}
