/*
 * A course cover tile: setCourseInfo loads the cover image and sets a click listener that passes a
 * fast-click guard, then a VIP check, before routing to the course detail for the given id.
 */
package com.elterio.zentelin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.router.ARouterUtil
import app.lib.common.ext.utils.loadImage
import app.util.ZenteLinUtils
import app.common.utils.ClickGuard
import app.ui.binding2.HomeFindRecommendCourseItemBinding

class HomeFindRecommendCourseItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = HomeFindRecommendCourseItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {}

    fun setCourseInfo(id: String?, cover: String?) {

        // A null cover is passed to loadImage as an empty string rather than skipped.
        loadImage(cover ?: "", viewBinding.homeCourseImg)

        setOnClickListener {
            // Ignore rapid repeated clicks
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // A true result ends the click here, so navigation only happens when this check
            // returns false.
            if (ZenteLinUtils.showVipTipsDialog()) {
                return@setOnClickListener
            }
            // With a null id the click does nothing once both checks pass.
            id?.let {
                ARouterUtil.goToCourseDetail(id)
            }
        }
    }
}
