/*
 * Builds a two-tab screen that holds two NovaOutputEQFragment pages, one per passageway, and sends
 * device EQ and volume readings to the matching page. initView must call initVp before initCate,
 * because initVp replaces fragments and categoryTitles with filled lists and the indicator adapter
 * keeps the references it is given. If the order were reversed, the adapter would get the old
 * empty list and null titles. setEq and setVolume index fragments directly, so they depend on
 * initVp having run.
 */
package biz.velraria.nova.fragment

import androidx.fragment.app.Fragment
import app.common.fragment.BaseBindingFragment
import app.device.adapter.LineIndicatorAdapter
import app.device.binding.NovaEqBinding
import com.elterio.enyamusic.common.adapter.CommonViewPagerAdapter
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.device.R
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

open class NovaEQFragment : BaseBindingFragment<NovaEqBinding>() {
    private var fragments = ArrayList<Fragment>()
    private var categoryTitles: ArrayList<String>? = null
    override fun isNeedAutoLoadData(): Boolean {
        return true
    }

    override fun initView() {
        initVp()
        initCate()
    }

    open fun initCate() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter =
            LineIndicatorAdapter(fragments, categoryTitles, getBinding()?.vpCate)
        getBinding()?.miCate?.navigator = commonNavigator
        ViewPagerHelper.bind(getBinding()?.miCate, getBinding()?.vpCate)
    }

    open fun initVp() {
        categoryTitles = ArrayList()
        categoryTitles!!.add(resources.getString(R.string.nova_adjust_output_eq))
        categoryTitles!!.add(resources.getString(R.string.nova_adjust_actuator_eq))
        fragments = ArrayList()
        // The order here must match the titles: index 0 is eqType 1 (output), index 1 is eqType 0
        // (actuator), and setEq and setVolume rely on this mapping.
        fragments.add(NovaOutputEQFragment(1))
        fragments.add(NovaOutputEQFragment(0))
        val myAdapter =
            CommonViewPagerAdapter(childFragmentManager, fragments, categoryTitles)
        // With the limit at the page count (2), the pager keeps both pages alive, so a reading for
        // the unseen tab can still reach that page's bars.
        getBinding()?.vpCate?.offscreenPageLimit = fragments.size
        getBinding()?.vpCate?.adapter = myAdapter
    }

    // Passageway 1 is shown on the first page (output EQ), passageway 0 on the second (actuator EQ)
    fun setEq(deviceEq: NovaResponseData.DeviceEq, needChangeLocal: Boolean) {
        // A passageway other than 0 or 1 matches neither branch and is dropped.
        if (deviceEq.passageway == 1) {
            (fragments[0] as NovaOutputEQFragment).setEq(deviceEq, needChangeLocal)
        } else if (deviceEq.passageway == 0) {
            (fragments[1] as NovaOutputEQFragment).setEq(deviceEq, needChangeLocal)
        }
    }

    fun setVolume(micVolume: NovaResponseData.DeviceVolume) {
        // As in setEq, passageway 1 goes to page 0 and passageway 0 to page 1, and any other value
        // is ignored.
        if (micVolume.passageway == 1) {
            (fragments[0] as NovaOutputEQFragment).setVolume(micVolume)
        } else if (micVolume.passageway == 0) {
            (fragments[1] as NovaOutputEQFragment).setVolume(micVolume)
        }
    }

}
