/*
 * Two-tab bottom bar that drives a NoScrollViewpager holding a find page and a me page. After
 * construction the host must call init with the pager. Until then, tab taps only restyle the tabs,
 * because vpHome is still null. A tab tap goes through applyBottomType, which highlights that tab
 * and moves the pager. A page change from the pager comes back through onPageSelected, which
 * highlights the tab without moving the pager and posts a HomeTabChangeEvent. pageList and
 * titleList are parallel lists, so the same index gives a page and its tab type.
 */
package com.elterio.zentelin.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.fragment.BaseBindingFragment
import com.elterio.enyamusic.common.adapter.CommonViewPagerAdapter
import com.elterio.enyamusic.common.event.HomeTabChangeEvent
import com.elterio.zentelin.R
import app.ui.binding2.HomeBottomBarBinding
import com.elterio.zentelin.model.type.BottomType
import com.elterio.zentelin.view.HomeFindFragment
import com.elterio.zentelin.view.HomeMeFragment
import app.common.utils.ClickGuard
import app.common.util.event.EventBus as AppEventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

//底部导航
class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Inflating with attachToParent true makes the layout's children part of this bar as soon as
     * it is built.
     */
    private val viewBinding: HomeBottomBarBinding =
        HomeBottomBarBinding.inflate(LayoutInflater.from(getContext()), this, true)

    /**
     * Resolved from Koin and filled by initVp in the same order as titleList; onRestart depends on
     * that index match.
     */
    private val pageList: ArrayList<Fragment> by inject()
    private val titleList = ArrayList<BottomType>()

    /**
     * Starts as NewFaxian, so checkIsFaxianRecommend can return true before any tab is tapped.
     */
    private var currentBottomType: BottomType = BottomType.NewFaxian;

    //首页发现
    private var homeFindFragment: HomeFindFragment? = null;

    private var vpHome: NoScrollViewpager? = null

    init {
        initLayout()
    }

    private fun initLayout() {
        //资源
        viewBinding.llResource.setOnClickListener {
            // Taps that come too close together are dropped, so a quick double tap triggers no
            // second tab switch.
            if (!ClickGuard.isFastClick()) {
                applyBottomType(BottomType.NewFaxian)
            }
        }
        //我的
        viewBinding.llMe.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                applyBottomType(BottomType.Me)
            }
        }
    }

    /**
     * Puts both tabs back to the normal icon and grey text, so applyBottomType only has to
     * highlight the one it selects.
     */
    private fun resetTabStatus() {
        viewBinding.ivResource.setImageResource(R.drawable.icon_navi_resource_normal)
        viewBinding.ivMe.setImageResource(R.drawable.icon_navi_me_normal)
        viewBinding.tvResource.setTextColor(resources.getColor(R.color.color_C4C4C4))
        viewBinding.tvMe.setTextColor(resources.getColor(R.color.color_C4C4C4))
    }

    private var isFirst = true;

    //预先加载所有fragment 用于快速切换
    private fun initVp() {

        // Kept in a field so checkIsFaxianRecommend can read its currentPosition.
        homeFindFragment = HomeFindFragment.instance

        val homeMeFragment = HomeMeFragment.newInstance()
        pageList.add(homeFindFragment!!)
        pageList.add(homeMeFragment)

        titleList.add(BottomType.NewFaxian)
        titleList.add(BottomType.Me)

        // The context is cast to AppCompatActivity, so the bar must be inflated with an
        // AppCompatActivity context or this cast throws.
        val adapter = CommonViewPagerAdapter(
            (context as AppCompatActivity).supportFragmentManager,
            pageList,
            titleList.map { it.tabStr })

        vpHome?.apply {
            this.adapter = adapter
            // Setting the limit to the page count keeps every page alive, so switching tabs does
            // not recreate fragments.
            offscreenPageLimit = pageList.size
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    isFirst = false
                    val bottomType = titleList[position]
                    // Passes false because the pager is already on this page; this also stops a
                    // loop back into setCurrentItem.
                    applyBottomType(bottomType, false)
                    get<AppEventBus>().post(HomeTabChangeEvent(position))
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    //选择某一个
    private fun applyBottomType(bottomType: BottomType, shouldChangePage: Boolean = true) {
        currentBottomType = bottomType
        resetTabStatus()
        when (bottomType) {

            BottomType.NewFaxian -> {
                viewBinding.ivResource.setImageResource(R.drawable.icon_navi_resource_pressed)
                viewBinding.tvResource.setTextColor(resources.getColor(R.color.color_33CCCC))
            }

            BottomType.Me -> {
                viewBinding.ivMe.setImageResource(R.drawable.icon_navi_me_pressed)
                viewBinding.tvMe.setTextColor(resources.getColor(R.color.color_33CCCC))
            }

            else -> {}
        }

        // Example: NewFaxian gives index 0, so the pager jumps to page 0 with no animation.
        if (shouldChangePage && vpHome != null) {
            val index = titleList.indexOfFirst {
                bottomType == it
            }

            vpHome?.setCurrentItem(index, false)
        }
    }

    //首页发现页面的 顶部Tab一直在推荐时 用于上啦刷新判断
    fun checkIsFaxianRecommend(): Boolean {
        // True only when the find tab is selected and the find fragment reports position 0.
        return currentBottomType == BottomType.NewFaxian && homeFindFragment?.currentPosition == 0
    }

    /**
     * vpHome must be set before initVp configures it. Then NewFaxian is highlighted and the pager
     * moves to page 0.
     */
    fun init(vpHome: NoScrollViewpager) {
        this.vpHome = vpHome
        initVp()
        applyBottomType(BottomType.NewFaxian)
    }

    fun goPage(position: Int) {
        // Animated jump; the tab highlight changes through onPageSelected, not here.
        vpHome?.setCurrentItem(position)
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onNewIntent(intent: Intent?) {

    }

    /**
     * Refreshes the page of the selected tab. Before init, titleList is empty, so the index is -1
     * and nothing is refreshed. The page must be a BaseBindingFragment for the cast to succeed.
     */
    fun onRestart() {
        //刷新当前页面内容
        val index = titleList.indexOfFirst {
            it == currentBottomType
        }

        if (index != -1) {
            (pageList[index] as BaseBindingFragment<*>).refreshData()
        }
    }
}
