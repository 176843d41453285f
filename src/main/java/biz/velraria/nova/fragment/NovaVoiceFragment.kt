/*
 * Hosts two tabbed pages, an output EQ page and a reverb page, in a ViewPager with a line
 * indicator, and forwards incoming device data to the page that owns it. The set* methods index
 * the fragments list directly, so they depend on initView having filled it and on its order.
 */
package biz.velraria.nova.fragment

import androidx.fragment.app.Fragment
import com.elterio.enyamusic.common.adapter.CommonViewPagerAdapter
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.device.R
import app.device.adapter.LineIndicatorAdapter
import app.device.binding.NovaEqBinding
import app.common.fragment.BaseBindingFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NovaVoiceFragment : BaseBindingFragment<NovaEqBinding>() {

    /**
     * Index 0 must stay the NovaOutputEQFragment and index 1 the NovaVoiceReverberationFragment to
     * match the casts in the setters.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var cateTitles: ArrayList<String> = ArrayList()

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = LineIndicatorAdapter(fragments, cateTitles, binding?.vpCate)
        binding?.miCate?.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding?.miCate, binding?.vpCate)
    }

    private fun initViewPager() {
        // Fresh lists replace the old ones here, which is why initIndicator has to run afterwards
        // to hand its adapter the filled lists.
        cateTitles = ArrayList()
        cateTitles.add(resources.getString(R.string.nova_adjust_title_eq))
        cateTitles.add(resources.getString(R.string.nova_adjust_effects_reverb))

        fragments = ArrayList()
        fragments.add(NovaOutputEQFragment(2))
        fragments.add(NovaVoiceReverberationFragment())

        val cateAdapter = CommonViewPagerAdapter(childFragmentManager, fragments, cateTitles)
        // Keeping every page alive off screen lets the setters reach a page that is not currently
        // shown.
        binding?.vpCate?.offscreenPageLimit = fragments.size
        binding?.vpCate?.adapter = cateAdapter
    }

    override fun initView() {
        initViewPager()
        initIndicator()
    }

    override fun isNeedAutoLoadData(): Boolean {
        return true
    }

    /**
     * Called before initView, the list is still empty and the index throws.
     */
    fun setMicEq(deviceEq: NovaResponseData.DeviceEq, needChangeLocal: Boolean) {
        (fragments[0] as NovaOutputEQFragment).setEq(deviceEq, needChangeLocal)
    }

    fun setMicReverberation(reverberation: NovaResponseData.Reverberation) {
        (fragments[1] as NovaVoiceReverberationFragment).setReverberation(reverberation)
    }

    /**
     * Volume goes to the EQ page at index 0, not to a separate tab.
     */
    fun setMicVolume(micVolume: NovaResponseData.DeviceVolume) {
        (fragments[0] as NovaOutputEQFragment).setVolume(micVolume)
    }

}
