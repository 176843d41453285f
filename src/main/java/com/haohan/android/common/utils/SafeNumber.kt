package com.haohan.android.common.utils

/** The number in this text; empty, null or malformed text gives 0. */
fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: this?.trim()?.toFloatOrNull()?.toInt() ?: 0

fun String?.toSafeFloat(): Float = this?.trim()?.toFloatOrNull() ?: 0f
