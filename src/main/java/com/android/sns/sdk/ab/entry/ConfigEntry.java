package com.android.sns.sdk.ab.entry;

/**
 * An advert's configuration, handed to each ad channel; nothing reads it yet.
 */
public class ConfigEntry {
}
