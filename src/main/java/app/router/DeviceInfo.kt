package app.router

import android.os.Build

/** Facts about the phone. */
object DeviceInfo {
    /** The brand in lower case, e.g. "xiaomi". */
    @JvmField
    val BRAND: String = Build.BRAND.orEmpty().lowercase()
}
