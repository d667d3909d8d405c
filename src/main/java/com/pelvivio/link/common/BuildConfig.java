package com.pelvivio.link.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvivio.link.common";
  public static final String BUILD_TYPE = "release";
  public static final String APP_ID = "com.example.sampleapp";
  public static final String APP_NAME = "sampleapp";
  public static final String VERSION_NAME = "3.16.0";
}
