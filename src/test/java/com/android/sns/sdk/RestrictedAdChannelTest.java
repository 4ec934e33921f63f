/*
 * Checks where RestrictedAdChannel's rules differ from AdChannelBase's. An advert with ID 103 is
 * disabled like a missing advert, preload is on, and a channel without a position ID is still
 * allowed when channelNewAp is 113 or 104.
 */
package com.android.sns.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.sns.sdk.ab.entry.AdvertEntry;
import com.android.sns.sdk.ab.entry.ChannelEntry;
import com.android.sns.sdk.ab.entry.ConfigEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestrictedAdChannelTest {

    private RestrictedAdChannel channel(AdvertEntry advert) {
        return new RestrictedAdChannel(RuntimeEnvironment.getApplication(), advert, new ConfigEntry());
    }

    @Test
    public void advertWithChannelIsEnabledAndAllowed() {
        RestrictedAdChannel channel = channel(new AdvertEntry("101"));
        assertTrue(channel.isEnabled());
        assertTrue(channel.isPreloadEnabled());
        assertTrue(channel.isChannelAllowed(new ChannelEntry("pos-1", 1)));
    }

    @Test
    public void advert103AndMissingAdvertAreDisabled() {
        assertFalse(channel(new AdvertEntry("103")).isEnabled());
        assertFalse(channel(null).isEnabled());
    }

    @Test
    public void newAp113And104PassTheBaseRule() {
        RestrictedAdChannel channel = channel(new AdvertEntry("101"));
        // Under the base rule alone, the "" and null IDs would fail; 105 shows that the exception
        // covers only the listed values.
        assertTrue(channel.isChannelAllowed(new ChannelEntry("", 113)));
        assertTrue(channel.isChannelAllowed(new ChannelEntry(null, 104)));
        assertFalse(channel.isChannelAllowed(new ChannelEntry("", 105)));
        // A null entry is still refused, as under the base rule.
        assertFalse(channel.isChannelAllowed(null));
    }
}
