/*
 * Build-time constants for this app: debug and logging switches, application id, build type,
 * version code and name, a commit id, and one long string value.
 */
package app.config;

public final class AppBuildConfig {
  /**
   * Each field is a compile-time constant, so javac copies its value into the classes that use it.
   */
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.elterio.zentelin";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "1.0.1";

  public static final String encodedPayload = "2MLSQzY00fyEBG5bpcxvcQRZo3Qz8hv6t6sPvJP5iNxZYC8Nnq13trdHZ8A2YWNyObSfIS96eR6ju+2ZabAwtR6+k+FUM/ADjX/VjtKpU0SW4PIrbYnPaf0NVGALJgyrEzDwXyDRczvPQqQuRfcnmKToeKNU3PJP4yX+FjNlg9p8aj1us0x7xt70GPEtGgjsyc9yMqP2mqer+lM0+Gkm0VXXgEIAAi/+h1nNvZX6wpulmKtFakMeFxXmJOKq1xEV3NeYaG9qgSiqyFv+El+JHLSYSYffHUgzOX1u37kAIYIULuqXDyMvrA==";

  public static final boolean LOGGING_ENABLED = false;

  public static final String COMMIT_HASH = "06636ff";
}
