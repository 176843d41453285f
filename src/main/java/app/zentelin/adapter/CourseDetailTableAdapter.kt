/*
 * Binds one course lesson row: a status icon, a title tinted by playing state, a duration label,
 * and a progress bar filled from watched time over lesson length.
 */
package app.zentelin.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.adapter.BaseAdapter
import com.elterio.enyamusic.common.utils.DurationUtils
import com.elterio.zentelin.R
import com.elterio.zentelin.model.CourseDetailData

class CourseDetailTableAdapter : BaseAdapter<CourseDetailData.CourseLessonListBean>(R.layout.item_course_detail_table) {

    override fun convert(helper: BaseViewHolder?, item: CourseDetailData.CourseLessonListBean?) {
        helper ?: return
        item ?: return
        // Completion is checked before having been played, so a finished lesson always shows the
        // complete icon.
        helper.setImageResource(
            com.dranetor.music.R.id.ivPlay, when {
                item.isPlayComplete -> R.drawable.icon_course_vertical_lesson_play_complete
                item.isPlayed -> R.drawable.icon_course_vertical_lesson_played
                else -> R.drawable.icon_course_vertical_lesson_play_normal
            }
        )
        helper.getView<TextView>(com.dranetor.music.R.id.tvTitle).let {
            it.text = item.title
            it.setTextColor(context.resources.getColor(
                    if (item.isPlaying ) R.color.color_33CCCC else R.color.color_363C54 ))
        }
        helper.setText(R.id.tvTime,"时长 ${DurationUtils.formatDuration(item.duration) }")
        // The duration label is hidden whenever infoId is non-empty, and shown only when it is
        // empty.
        helper.setGone(R.id.tvTime,item.infoId.isNotEmpty())
        // The percentage uses integer division and is truncated: viewingTime 30 of duration 120
        // gives 25, and 1 of 3 gives 33.
        helper.getView<ProgressBar>(R.id.pbLesson).apply {
            // 避免时长为 0 时除零
            progress = item.viewingTime * 100 / if (item.duration != 0) item.duration else 1
        }
    }

}
