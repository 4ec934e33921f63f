/*
 * Immutable pair of a channel's position ID and an integer channelNewAp value, both fixed at
 * construction.
 */
package com.android.sns.sdk.ab.entry;

public class ChannelEntry {
    private final String channelPosID;
    private final int channelNewAp;

    public ChannelEntry(String channelPosID, int channelNewAp) {
        this.channelPosID = channelPosID;
        this.channelNewAp = channelNewAp;
    }

    public String getChannelPosID() {
        return channelPosID;
    }

    public int getChannelNewAp() {
        return channelNewAp;
    }
}
