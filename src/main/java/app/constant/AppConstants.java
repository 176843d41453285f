/*
 * Shared string constants, plus one mutable static flag, enabled, that starts false and is not
 * final.
 */
package app.constant;

public class AppConstants {
    public static final String EMPTY = "";
    public static final String ANALYTICS_KEY = "YOUR_APP_ID";

    public static final String REGISTER_SUCCESS_URL = "https://h5.app-host.example/#/register/success?channel=qpxingqiu";

    public static boolean enabled = false;
}
