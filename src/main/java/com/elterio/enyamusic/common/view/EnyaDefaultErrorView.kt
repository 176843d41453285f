/*
 * Every show call goes through showState. It adds the shared state panel on first use, hides the
 * other children and fills in the icon, text and retry button; hide puts the saved visibilities
 * back. The saved map lets repeated show calls stack without losing the original state, and the
 * several method names are aliases for the same empty, error and hide paths.
 */
package com.elterio.enyamusic.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes

/**
 * A page container (a vertical LinearLayout unless the layout says otherwise) that can stand in
 * for its content with an empty or error state: while a state shows, the content children are
 * hidden; hide() brings them back as they were. Load-more states are short toasts instead.
 */
class EnyaDefaultErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stateIcon = ImageView(context)
    private val stateText = TextView(context)
    private val retryButton = TextView(context)
    private val statePanel = LinearLayout(context)
    /**
     * Holds each content child's visibility from before the first state, kept until hide restores
     * it.
     */
    private val hiddenChildren = HashMap<View, Int>()
    private var emptyText = "暂无内容"
    @DrawableRes
    private var emptyIcon = 0

    init {
        // Defaults to vertical only when the layout gives no android:orientation, so an explicit
        // horizontal one is kept.
        if (attrs?.getAttributeValue(ANDROID_NS, "orientation") == null) {
            orientation = VERTICAL
        }
        val density = resources.displayMetrics.density
        stateText.textSize = 14f
        stateText.setTextColor(Color.parseColor("#999999"))
        stateText.gravity = Gravity.CENTER
        retryButton.text = "点击重试"
        retryButton.textSize = 14f
        retryButton.setTextColor(Color.parseColor("#33CCCC"))
        retryButton.setPadding(0, (12 * density).toInt(), 0, 0)
        statePanel.orientation = VERTICAL
        statePanel.gravity = Gravity.CENTER
        statePanel.isClickable = true
        statePanel.addView(stateIcon)
        statePanel.addView(stateText)
        statePanel.addView(retryButton)
        statePanel.visibility = GONE
    }

    private fun showState(@DrawableRes icon: Int, text: String, retry: (() -> Unit)?) {
        if (statePanel.parent == null) {
            // Added once, as the last child, and left in place; later calls only toggle its
            // visibility.
            addView(statePanel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // A child already in the map keeps its first saved visibility. For example, an
            // INVISIBLE child shown empty and then error comes back INVISIBLE after hide, not
            // GONE.
            if (child !== statePanel && child !in hiddenChildren) {
                hiddenChildren[child] = child.visibility
                child.visibility = GONE
            }
        }
        // 0 means no picture. emptyIcon starts at 0, so the default empty state is text only.
        if (icon != 0) stateIcon.setImageResource(icon)
        stateIcon.visibility = if (icon != 0) VISIBLE else GONE
        stateText.text = text
        retryButton.visibility = if (retry != null) VISIBLE else GONE
        // Replaced on every call, so the retry action is always the one for the latest state.
        retryButton.setOnClickListener { retry?.invoke() }
        statePanel.visibility = VISIBLE
    }

    fun hide() {
        statePanel.visibility = GONE
        hiddenChildren.forEach { (child, visibility) -> child.visibility = visibility }
        hiddenChildren.clear()
    }

    fun clearState() = hide()

    /** Sets the empty state's text and picture, and shows it. */
    fun setEmptyInfo(text: String, @DrawableRes icon: Int) {
        emptyText = text
        emptyIcon = icon
        showEmpty()
    }

    fun showEmpty() = showState(emptyIcon, emptyText, null)

    fun showEmpty(text: String) = showState(emptyIcon, text, null)

    fun showEmptyState() = showEmpty()

    fun showError(retryClick: () -> Unit) = showState(0, "加载失败", retryClick)

    fun showLoadError(retryClick: () -> Unit) = showError(retryClick)

    fun setRetry(onRetryClick: () -> Unit) = showError(onRetryClick)

    fun showNoMore() = Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show()

    fun showLoadMoreError() = Toast.makeText(context, "加载失败，请稍后再试", Toast.LENGTH_SHORT).show()

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
