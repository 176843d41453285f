package com.library.android.common.utils

/** Numbers from the device's text fields; text that is not a number gives 0. */
object ConvertUtil {
    @JvmStatic
    fun toInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun parseInt(value: String?): Int = toInt(value)

    @JvmStatic
    fun toProgress(value: String?): Float = value?.trim()?.toFloatOrNull() ?: 0f
}
