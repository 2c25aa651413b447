package com.ixretec;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.zalvero.bgrs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bgrs";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.8.7";
}
