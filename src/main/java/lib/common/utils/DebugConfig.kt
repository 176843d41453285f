package lib.common.utils

import app.config.AppBuildConfig
import java.util.Locale

/**
 * Build and language switches: debug and test features follow the build's DEBUG flag; the
 * English (international) UI follows the device language and is drawn with a bold typeface.
 */
object DebugConfig {
    @JvmStatic
    fun isDebug(): Boolean = AppBuildConfig.DEBUG

    @JvmStatic
    fun isDebugBuild(): Boolean = isDebug()

    @JvmStatic
    fun isTestMode(): Boolean = isDebug()

    @JvmStatic
    fun isTestEnabled(): Boolean = isDebug()

    @JvmStatic
    fun isProxyCheckEnabled(): Boolean = isDebug()

    @JvmStatic
    fun isEnglish(): Boolean = Locale.getDefault().language == Locale.ENGLISH.language

    @JvmStatic
    fun isInternational(): Boolean = isEnglish()

    @JvmStatic
    fun isBoldFont(): Boolean = isEnglish()

    @JvmStatic
    fun isBoldTypeface(): Boolean = isEnglish()

    @JvmStatic
    fun useBoldTypeface(): Boolean = isEnglish()
}
