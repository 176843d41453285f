package lib.common.utils

object PriceUtils {
    /** The price as a number; an empty or malformed price is 0. */
    fun parsePrice(price: String?): Double = price?.trim()?.toDoubleOrNull() ?: 0.0
}
