package com.elterio.zentelin.activity

import android.app.Application
import android.content.Intent
import api.config.ApiConfig
import app.network.api.IEnyaApi
import lib.common.network.ApiService
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.junit.Before
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import com.elterio.zentelin.model.CourseDetailData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseDetailActivityTest {

    @Before
    fun setUp() {
        ApiConfig.instance.apiHttpsHost = "http://127.0.0.1:1"
        startKoin { modules(module { single<IEnyaApi> { ApiService().create(IEnyaApi::class.java) } }) }
    }

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun finishedLessonIsMarkedWatchedAndTheNextOnePlays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("id", "c1")
        val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        val data = CourseDetailData().apply {
            (1..2).forEach { n ->
                courseLessonList.add(CourseDetailData.CourseLessonListBean().apply {
                    id = "l$n"; title = "Lesson $n"; duration = 60; videoUrl = "http://127.0.0.1:1/$n.mp4"
                })
            }
        }
        activity.onGetCourseDetailInfo(data)
        val binding = activity.getViewBinding()!!
        binding.tableView.playFirstLesson()
        ShadowLooper.idleMainLooper()
        binding.coursePlayer.onComplete()

        val (first, second) = data.courseLessonList
        assertTrue(first.isPlayComplete)
        assertEquals(60, first.viewingTime)
        assertTrue(second.isPlaying)
    }
}
