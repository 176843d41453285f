package com.elterio.zentelin.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.router.ARouterUtil
import app.ui.binding2.HomeFindRecommendTopBinding
import app.zentelin.adapter.BannerImageAdapter
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.zentelin.activity.HomeMusicListActivity
import com.elterio.zentelin.model.ResourceBannerRecordBean
import com.elterio.zentelin.model.ZenteLinHomeCourseModel
import com.youth.banner.indicator.CircleIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The top of the recommend page: the banner (a tap opens the banner's link), the tuner and score
 * list entries and the first two course cards. The banner and the courses hide while they have
 * nothing to show. The metronome, drum, chord, more-tools and all-courses entries stay hidden: the
 * project has no page for them.
 */
class HomeFindRecommendTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val viewBinding = HomeFindRecommendTopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.apply {
            resourceBanner.setAdapter(BannerImageAdapter())
                .setIndicator(CircleIndicator(context))
                .setOnBannerListener { data, _ ->
                    ARouterUtil.bannerClick(context as? Activity, (data as ResourceBannerRecordBean).jumpLink)
                }
            tunerItem.setData("调音器") { ARouterUtil.goToTuner(get<AppSettingModel>().isUkulele) }
            musicItem.setData("曲谱") { context.startActivity(Intent(context, HomeMusicListActivity::class.java)) }
            metronomeItem.visibility = GONE
            drumItem.visibility = GONE
            chordItem.visibility = GONE
            moreToolItem.visibility = GONE
            allCourseBtn.visibility = GONE
        }
        showBanner(false)
        setCourses(null)
    }

    fun setBanner(list: List<ResourceBannerRecordBean>) {
        viewBinding.resourceBanner.setDatas(list)
        showBanner(list.isNotEmpty())
    }

    private fun showBanner(show: Boolean) {
        viewBinding.bannerPanel.visibility = if (show) VISIBLE else GONE
        viewBinding.resourceBanner.visibility = viewBinding.bannerPanel.visibility
    }

    /** The first two courses fill the two cards; a card without a course hides. */
    fun setCourses(list: List<ZenteLinHomeCourseModel>?) {
        listOf(viewBinding.courseItem1, viewBinding.courseItem2).forEachIndexed { i, item ->
            val course = list?.getOrNull(i)
            item.visibility = if (course == null) GONE else VISIBLE
            course?.let { item.setCourseInfo(it.id, it.cover) }
        }
        viewBinding.coursePanel.visibility = if (list.isNullOrEmpty()) GONE else VISIBLE
    }

    fun startBanner() {
        viewBinding.resourceBanner.start()
    }

    fun stopBanner() {
        viewBinding.resourceBanner.stop()
    }

    fun releaseBanner() {
        viewBinding.resourceBanner.destroy()
    }
}
