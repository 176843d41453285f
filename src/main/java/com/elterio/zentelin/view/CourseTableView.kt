package com.elterio.zentelin.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.CourseTableBinding
import app.zentelin.adapter.CourseDetailTableAdapter
import com.elterio.zentelin.model.CourseDetailData

/**
 * The course's lesson list. Tapping a lesson (or the player asking for the first or next one)
 * marks it playing and hands it to the listener; watched time comes back through updateProgress.
 */
class CourseTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CourseTableBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CourseDetailTableAdapter()
    private var listener: ICourseTableView? = null

    init {
        binding.rvTable.layoutManager = LinearLayoutManager(context)
        binding.rvTable.isNestedScrollingEnabled = false
        binding.rvTable.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> selectLesson(adapter.data[position]) }
    }

    fun setData(data: CourseDetailData) {
        adapter.setList(data.courseLessonList)
    }

    fun setICourseTableView(listener: ICourseTableView) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectLesson(bean: CourseDetailData.CourseLessonListBean?) {
        bean ?: return
        adapter.data.forEach { it.isPlaying = it === bean }
        bean.isPlayed = true
        adapter.notifyDataSetChanged()
        listener?.onLessonSelected(bean)
    }

    fun playFirstLesson() {
        selectLesson(adapter.data.firstOrNull())
    }

    /** Plays the lesson after [playId]; false if it was the last (or is not in the list). */
    fun playNext(playId: String): Boolean {
        val index = adapter.data.indexOfFirst { it.id == playId }
        if (index < 0 || index + 1 >= adapter.data.size) return false
        selectLesson(adapter.data[index + 1])
        return true
    }

    /** [currentTime] in seconds watched of lesson [lessonId]; reaching its duration completes it. */
    fun updateProgress(lessonId: String, currentTime: Int) {
        val bean = adapter.data.firstOrNull { it.id == lessonId } ?: return
        bean.viewingTime = if (bean.duration > 0) currentTime.coerceIn(0, bean.duration) else currentTime
        if (bean.duration > 0 && bean.viewingTime >= bean.duration) bean.isPlayComplete = true
        adapter.notifyItem(bean)
    }

    interface ICourseTableView {
        fun onLessonSelected(bean: CourseDetailData.CourseLessonListBean?)
    }
}
