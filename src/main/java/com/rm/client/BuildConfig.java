package com.rm.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rm.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "4.0.30";
  public static final String BASE_PATH = "https://funds.example/ARISMF-CLIENT-WEB";
  public static final String BASE_KUBER_URL = "https://retail.example/";
  public static final String BASE_URL = "https://funds.example/ARISMF-Service/";
  public static final String FORGOT_PASSWORD_WEB_URL = "https://account.example/ChangePasswordUtilityAPP/ForgotPassword";
  public static final String NEW_USER_WEB_URL = "https://funds.example/ARISMF-CLIENT-WEB/login/mobileRegistration.htm";
  public static final String BASE_REDIRECT = "https://funds.example/ARISMF-CLIENT-WEB/login/login.htm?token=";
}
