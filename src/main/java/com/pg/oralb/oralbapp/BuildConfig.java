package com.pg.oralb.oralbapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pg.oralb.oralbapp";
  public static final String BUILD_TYPE = "release";
  /** A release build for the production environment: dev settings and QA hosts are off. */
  public static final boolean IS_DEV_BUILD = false;
  public static final boolean IS_PRODUCTION_BUILD = true;
  public static final boolean IS_DEV_ENVIRONMENT = false;
  /**
   * The WeChat App ID that WeChat sign-in (the China market's accounts) registers with the WeChat app. None is
   * registered for this build, as WeChat sign-in is not rebuilt here (README): the ID is empty, no WeChat app
   * answers it, and a WeChat sign-in ends as failed.
   */
  public static final String WECHAT_APP_ID = "";
  /**
   * Where the internet check (util/InternetAvailabilityUtility) connects: this machine, at the region lookup's
   * host and port (codes.alchemy.awskit.BuildConfig.DISCOVERY_V3_URL), where the backend stand-in (stubs/backend)
   * answers. With it running the app is online; with none, offline.
   */
  public static final String INTERNET_CHECK_HOST = "localhost";
  public static final int INTERNET_CHECK_PORT = 8480;
  public static final Boolean FALSE_FLAG = Boolean.FALSE;
  public static final Boolean TRUE_FLAG = Boolean.TRUE;
}
