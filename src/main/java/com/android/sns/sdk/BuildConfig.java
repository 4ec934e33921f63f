package com.android.sns.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.sns.sdk";
  public static final String BUILD_TYPE = "release";
}
