package app.base.android.common.utils

/** True for text with at least one character. */
fun String?.hasContent(): Boolean = !isNullOrEmpty()
