/*
 * Immutable holder of an advert's ID, read through getID.
 */
package com.android.sns.sdk.ab.entry;

public class AdvertEntry {
    private final String id;

    public AdvertEntry(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
