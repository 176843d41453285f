/*
 * Binds each CourseSpeedData to its row's tvLesson text, e.g. speed 1.5 gives "1.5X", and marks
 * selected rows with selectIconRes at the end.
 */
package com.elterio.enyamusic.common.adapter

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.enyamusic.common.R
import com.elterio.enyamusic.common.model.CourseSpeedData

/** Rows of the speed picker: "1.5X", the chosen one with the select icon at its end. */
class CourseSpeedAdapter : BaseQuickAdapter<CourseSpeedData, BaseViewHolder>(R.layout.item_course_select_lesson) {
    /**
     * Stays 0 until setSelectIconRes is called, so until then selected rows show no icon.
     */
    @DrawableRes
    private var selectIconRes = 0

    fun setSelectIconRes(@DrawableRes res: Int) {
        selectIconRes = res
    }

    override fun convert(holder: BaseViewHolder, item: CourseSpeedData) {
        holder.getView<TextView>(R.id.tvLesson).apply {
            text = "${item.speed}X"
            // Passing 0 for the other sides, and for unselected rows, clears any icon left on a
            // recycled row.
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.isSelect) selectIconRes else 0, 0)
        }
    }
}
