package app.zentelin.adapter

import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elterio.zentelin.R
import com.elterio.zentelin.model.CourseDetailData

/** Rows of the lesson picker: the title, the lesson playing now with the select icon at its end. */
class CourseSelectLessonAdapter :
    BaseQuickAdapter<CourseDetailData.CourseLessonListBean, BaseViewHolder>(R.layout.item_course_select_lesson) {
    @DrawableRes
    private var selectIconRes = 0

    fun setSelectIconRes(@DrawableRes res: Int) {
        selectIconRes = res
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetailData.CourseLessonListBean) {
        holder.getView<TextView>(R.id.tvLesson).apply {
            text = item.title
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.isPlaying) selectIconRes else 0, 0)
        }
    }
}
