/*
 * Every public overload ends in res() or the private Resources-based dp2px, so a null context and
 * a call without one both measure the system display.
 */
package app.router

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * dp, px and sp conversions and the screen size. Without a Context (or with null) the
 * system display metrics are used.
 */
object DensityUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = dp2px(Resources.getSystem(), dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dp2px(res(context), dp)

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(dp: Float): Int = dp2px(dp)

    /**
     * Keeps the fraction that dp2px rounds away: 10 dp at density 2.75 stays 27.5.
     */
    @JvmStatic
    fun dp2pxFloat(context: Context?, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res(context).displayMetrics)

    /**
     * Dividing by scaledDensity counts the user's font scale: 42 px at scaledDensity 3 is 14 sp.
     */
    @JvmStatic
    fun pxToSp(context: Context?, px: Float): Float = px / res(context).displayMetrics.scaledDensity

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = res(context).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = res(context).displayMetrics.heightPixels

    private fun res(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    /**
     * Adding 0.5 before toInt rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
     */
    private fun dp2px(resources: Resources, dp: Float): Int =
        (dp * resources.displayMetrics.density + 0.5f).toInt()
}
