package com.pelvivio.link;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.beltarix.abilitiescenter";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ActiveBeltarixChallengeless";

  public static final int VERSION_CODE = 73;

  public static final String VERSION_NAME = "3.16.0";

  public static final String FLAVOR_sponsor = "ActiveBeltarix";

  public static final String FLAVOR_feature = "challengeless";
}
