package com.yy.sixone;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yy.sixone";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 513000037;
  public static final String VERSION_NAME = "5.13.0.37";
}
