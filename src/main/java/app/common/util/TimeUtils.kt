package app.common.util

object TimeUtils {
    /** A decimal millisecond count as text; 0 when it is not one. */
    fun toMillis(time: String): Long = time.trim().toLongOrNull() ?: 0L
}
