/*
 * Builds the bar in code as a RelativeLayout with three children: a back image at the start, a
 * single-line title centred across the whole bar, and a horizontal LinearLayout at the end.
 * setRightIcon, addRightView and setCustomRightLayout fill that right-hand area. The area's click
 * listener belongs to the container, not to its contents, so setRightClick covers whatever views
 * are added before or after it. Sizes are converted from dp with the current display density each
 * time they are needed.
 */
package com.elterio.enyamusic.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The title bar of the app's screens: a back arrow (finishes the screen unless setBackClick says
 * otherwise), a centred title and a right-hand area for an icon or custom views.
 */
class BaseTitleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val ivBack = ImageView(context)
    private val tvTitle = TextView(context)
    private val rightLayout = LinearLayout(context)
    private var backClick: (() -> Unit)? = null

    init {
        // This sets a 44 dp minimum height. onMeasure below also fixes the height at 44 dp
        // whenever the parent does not give an exact one.
        minimumHeight = dp(44)
        ivBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        ivBack.setColorFilter(Color.parseColor("#363C54"))
        ivBack.setPadding(dp(12), dp(10), dp(12), dp(10))
        ivBack.setOnClickListener {
            // invoke returns Unit, which is non-null, so the elvis branch runs only when no
            // backClick is set. The back press then goes to the hosting Activity, and nothing
            // happens when the context is not an Activity.
            backClick?.invoke() ?: (context as? Activity)?.onBackPressed()
        }
        addView(ivBack, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        tvTitle.textSize = 17f
        tvTitle.setTextColor(Color.parseColor("#363C54"))
        tvTitle.setSingleLine()
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        tvTitle.gravity = Gravity.CENTER
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
            // The 56 dp side margins keep the centred title clear of the back button and the
            // right-hand area. A long title ends with an ellipsis instead of running under them.
            leftMargin = dp(56)
            rightMargin = dp(56)
        })
        rightLayout.gravity = Gravity.CENTER_VERTICAL
        addView(rightLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
            marginEnd = dp(12)
        })
    }

    /** Keeps its 44 dp where a layout gives it wrap_content (a RelativeLayout would take the whole height). */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exact = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
        // An exact height from the parent is kept. Any other mode becomes an exact 44 dp, so the
        // match_parent children, the back image and the right-hand area, fill exactly that height.
        super.onMeasure(widthMeasureSpec, if (exact) heightMeasureSpec else MeasureSpec.makeMeasureSpec(dp(44), MeasureSpec.EXACTLY))
    }

    /**
     * This truncates. For example, 12 dp at density 2.625 gives 31 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * This returns the title view itself, for styling beyond the setters below.
     */
    fun getTvTitle(): TextView = tvTitle

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        tvTitle.setText(title)
    }

    /**
     * This expects a colour resource id, not a colour value. It is resolved through ContextCompat
     * against this view's context.
     */
    fun setTitleColors(@ColorRes color: Int) {
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTitleBackgroundColor(@ColorRes color: Int) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBackClick(click: () -> Unit) {
        backClick = click
    }

    fun setBackVisibility(visibility: Int) {
        ivBack.visibility = visibility
    }

    /** An icon of width x height dp on the right, replacing what was there. */
    fun setRightIcon(@DrawableRes icon: Int, width: Int, height: Int) {
        val iconView = ImageView(context)
        iconView.setImageResource(icon)
        rightLayout.removeAllViews()
        // The width and height are in dp. For example, 24 x 24 at density 3 gives a 72 x 72 px
        // icon.
        rightLayout.addView(iconView, LinearLayout.LayoutParams(dp(width), dp(height)))
        showRightView()
    }

    fun setRightClick(click: () -> Unit) {
        // A tap anywhere in the right-hand area fires this, unless a child view handles its own
        // clicks.
        rightLayout.setOnClickListener { click() }
    }

    fun addRightView(view: View) {
        // This appends without clearing the area or changing its visibility, unlike setRightIcon
        // and setCustomRightLayout.
        rightLayout.addView(view)
    }

    fun showRightView() {
        rightLayout.visibility = VISIBLE
    }

    fun setCustomRightLayout(view: View) {
        rightLayout.removeAllViews()
        addRightView(view)
        showRightView()
    }

    /** A hairline under the bar. */
    fun withBottomView() {
        // Each call adds another 1 px line, not 1 dp. It is added last, so it draws above the
        // other children along the bottom edge.
        addView(View(context).apply { setBackgroundColor(Color.parseColor("#EDEEF0")) },
            LayoutParams(LayoutParams.MATCH_PARENT, 1).apply { addRule(ALIGN_PARENT_BOTTOM) })
    }
}
