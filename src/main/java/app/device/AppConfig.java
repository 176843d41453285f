package app.device;

public final class AppConfig {
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.example.app.device";
  /**
   * Release build constants; code gated on DEBUG stays off.
   */
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
