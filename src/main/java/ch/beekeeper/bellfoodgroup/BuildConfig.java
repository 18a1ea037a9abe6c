package ch.beekeeper.bellfoodgroup;

public final class BuildConfig {
  public static final String APPLICATION_ID = "ch.beekeeper.bellfoodgroup";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 100600043;

  public static final String VERSION_NAME = "10.6.0b43";
}
