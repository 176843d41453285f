/*
 * Hosts a two-page ViewPager, with a recommendation view at index 0 and a help view at index 1,
 * and binds a tab indicator to that pager. initView registers on the event bus, wires the
 * pedal-connect header, offsets the tab bar and builds both pages, and only then calls initTab.
 * Page changes and the start, resume, pause, stop and destroy callbacks are forwarded to the
 * recommend view, and currentPosition decides whether resuming applies. Main-thread bus events
 * make the recommend view enter or refresh, or make the header redraw its connection status.
 */
package com.elterio.zentelin.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.common.util.event.EventBus as EventBusManager
import com.basic.android.core.ui.statusbar.StatusBarUtil
import com.elterio.enyamusic.common.activity.BaseBlueToothCheckActivity
import com.elterio.enyamusic.common.event.PedalDeviceConnectStatusEvent
import app.common.fragment.BaseBindingFragment
import app.router.DensityUtil
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.common.view.FootStepDeviceTitleConnectView
import app.zentelin.adapter.FindTitleAdapter
import app.ui.binding2.HomeRoomBinding
import com.elterio.zentelin.event.HomeSwitchInfoEvent
import com.elterio.zentelin.event.SelectMusical
import com.elterio.zentelin.viewmodel.HomeVM
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

class HomeFindFragment : BaseBindingFragment<HomeRoomBinding>() {
    /**
     * The ViewModel comes from the activity's store, so this fragment shares the HomeVM instance
     * with anything else in the same activity.
     */
    private val homeVMDelegate = createViewModelLazy(viewModelClass= HomeVM::class, storeProducer={requireActivity().viewModelStore},factoryProducer={requireActivity().defaultViewModelProviderFactory})
    private val homeVM: HomeVM by homeVMDelegate
    private var recommendView: HomeFindRecommendView? = null
    private var tabAdapter: FindTitleAdapter? = null
    private var helpView: HomeFindHelpView? = null
    /**
     * Written only by onPageSelected and read by onResume.
     */
    var currentPosition = 0
    private val views = ArrayList<View>()
    /**
     * Titles are matched to pages by position, so this order must follow the order in which pages
     * are added to views.
     */
    private val titles = arrayListOf<String>("推荐", "帮助")
    override fun initView() {
        // Paired with the unregister call in onDestroy.
        get<EventBusManager>().register(this)
        binding?.let { viewBinding ->
            viewBinding.footStepTitleConnectView.setMIFootStepDeviceTitleConnectView(object : FootStepDeviceTitleConnectView.IFootStepDeviceTitleConnectView
            {
                override fun onConnectClick() {
                    // Clicks do nothing unless the host activity is a BaseBlueToothCheckActivity.
                    if (requireActivity()is BaseBlueToothCheckActivity<*>){
                        (requireActivity() as BaseBlueToothCheckActivity<*>).checkBlueToothConnect()
                    }

                }
            })
            context?.let { context ->
                // keep the tab bar below the status bar
                (viewBinding.flTab.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // A reported height of 0 falls back to a fixed 42dp margin. Otherwise the
                    // margin is the status bar height plus 5dp.
                    topMargin = if (StatusBarUtil.getStatusBarHeight(context) == 0) {
                        DensityUtil.dp(42f)
                    } else StatusBarUtil.getStatusBarHeight(context) + DensityUtil.dp(5f)
                    // Assigning the params back makes the view apply the changed margin.
                    viewBinding.flTab.layoutParams =this
                }
            }
            recommendView = HomeFindRecommendView(requireContext()).apply { setHomeVm(homeVM) }
            helpView = HomeFindHelpView(requireContext())
            // This add order fixes the indexes used by onPageSelected and titles: recommend is 0
            // and help is 1.
            views.add(recommendView!!)
             views.add(helpView!!)
            viewBinding.vp.adapter = CustomListViewPagerAdapter(views)
            viewBinding.vp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                // Only positions 0 and 1 are handled, and any other position just updates
                // currentPosition.
                override fun onPageSelected(position: Int) {
                    when(position){
                        0->{
                            helpView?.hide()
                            recommendView?.resume()
                        }
                        1->{
                            helpView?.show()
                            recommendView?.pause()
                        }
                    }
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
        }
        initTab()
    }
    /**
     * This must run after views is filled because the adapter reads that list. If binding is null,
     * no navigator is attached.
     */
    private fun initTab() {
        val commonNavigator = CommonNavigator(context)
        tabAdapter =  FindTitleAdapter(views, titles, binding?.vp)
        tabAdapter?.setTextSize(19)
        commonNavigator.adapter = tabAdapter
        binding?.mgTab?.navigator = commonNavigator
        // Keeps the indicator and the pager in step in both directions.
        ViewPagerHelper.bind(binding?.mgTab, binding?.vp)
    }
    private fun setRecommendEnter(){
        recommendView?.enter()
    }
    /**
     * Both page views are released before the fragment leaves the event bus.
     */
    override fun onDestroy() {
        recommendView?.release()
        helpView?.release()
        get<EventBusManager>().unregister(this)
        super.onDestroy()
    }
    override fun isNeedAutoLoadData()=true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeSwitchInfoEvent(homeSwitchInfoEvent: HomeSwitchInfoEvent){
        setRecommendEnter()
    }
    override fun onPause() {
        super.onPause()
       // Pausing happens whichever page is selected.
       recommendView?.pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPedalDeviceConnectStatusEvent(event: PedalDeviceConnectStatusEvent){
        binding?.footStepTitleConnectView?.refreshStatus()
    }


    override fun onResume() {
        super.onResume()
       // If the help page is showing, the recommend view stays paused when the fragment resumes.
       if (currentPosition == 0) recommendView?.resume()
    }

    override fun onStart() {
        super.onStart()
       // Unlike resume, start and stop are forwarded whichever page is selected.
       recommendView?.start()
    }
    override fun onStop() {
        super.onStop()
        recommendView?.stop()
    }
    companion object{
        /**
         * Each read builds a new fragment, so the same instance is never returned twice.
         */
        @JvmStatic
        val instance: HomeFindFragment
            get() = HomeFindFragment()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectMusical(selectMusical: SelectMusical){
        // Each SelectMusical event refreshes the recommend view.
        recommendView?.refresh()
    }
}
