package org.gallarel.android.sdk;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "org.gallarel.android.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.16";
  public static final String GIT_SDK_REVISION = "f0cd272b";
  public static final HttpLoggingInterceptor.Level OKHTTP_LOGGING_LEVEL = HttpLoggingInterceptor.Level.BASIC;
  public static final boolean LOG_PRIVATE_DATA = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.gallarel.android.sdk";
}
