/*
 * Shows three equalizer panels as pages of a tabbed pager and sends incoming settings to one of
 * them by the eqType string "1", "2" or "3". It also gathers the three panels' saved values in a
 * fixed order. Each panel's callback sets the shared isChangeParams flag and passes preset sends
 * to the one listener held here. Sends are dropped until setIMuteGuitarEqView has been called.
 * setUi clears the flag by default before it updates a panel.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import app.device.binding.MuteGuitarEqBinding
import com.elterio.enyamusic.device.model.MuteGuitarEqPreData
import com.elterio.enyamusic.device.model.MuteGuitarUploadData
import com.elterio.enyamusic.device.model.NEXGDetailData
import app.common.lib.core.util.NumberUtils

class MuteGuitarEqView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    /**
     * Passing this with attach set to true makes the inflated layout a child of this FrameLayout.
     */
    private val viewBinding: MuteGuitarEqBinding =
        MuteGuitarEqBinding.inflate(LayoutInflater.from(context), this, true)
    private var bluetoothView: MuteGuitarEqChildView? = null
    private var soundTrackView: MuteGuitarEqChildView? = null
    private var voiceView: MuteGuitarEqChildView? = null
    /**
     * Stays null until setIMuteGuitarEqView runs, so the safe calls below ignore preset sends made
     * before that.
     */
    private var iMuteGuitarEqView: IMuteGuitarEqView? = null
    /**
     * Any panel's onParamsChanged sets this to true. Inside this class only setUi clears it, and
     * only when shouldResetChangeParams is true.
     */
    var isChangeParams: Boolean = false

    init {
        initViewPager()
    }

    private fun initViewPager() {
        viewBinding.tabView.setViewPager(viewBinding.viewPager)
        val childViews = ArrayList<View>()
        bluetoothView = MuteGuitarEqChildView(context, eqType = "1")
        soundTrackView = MuteGuitarEqChildView(context, eqType = "2")
        voiceView = MuteGuitarEqChildView(context, eqType = "3")
        // The three callback objects are identical; the panel a change came from is not recorded.
        bluetoothView?.setIMuteGuitarEqChildCallBack(object :
            MuteGuitarEqChildView.IMuteGuitarEqChildCallBack {
            override fun onParamsChanged() {
                isChangeParams = true
            }

            override fun onEqPreSend(gain: MuteGuitarEqPreData.EqData) {
                iMuteGuitarEqView?.onEqPreSend(gain)
            }
        })
        soundTrackView?.setIMuteGuitarEqChildCallBack(object :
            MuteGuitarEqChildView.IMuteGuitarEqChildCallBack {
            override fun onParamsChanged() {
                isChangeParams = true
            }

            override fun onEqPreSend(gain: MuteGuitarEqPreData.EqData) {
                iMuteGuitarEqView?.onEqPreSend(gain)
            }
        })
        voiceView?.setIMuteGuitarEqChildCallBack(object :
            MuteGuitarEqChildView.IMuteGuitarEqChildCallBack {
            override fun onParamsChanged() {
                isChangeParams = true
            }

            override fun onEqPreSend(gain: MuteGuitarEqPreData.EqData) {
                iMuteGuitarEqView?.onEqPreSend(gain)
            }
        })
        // Page order is sound track, voice, bluetooth, as MuteGuitarEqTabView's tabs 0 to 2.
        // getSaveData returns bluetooth, sound track, voice.
        childViews.add(soundTrackView!!)
        childViews.add(voiceView!!)
        childViews.add(bluetoothView!!)
        viewBinding.viewPager.setAdapter(CustomListViewPagerAdapter(childViews))
    }

    /**
     * An eqType other than "1", "2" or "3" updates no panel but still resets the flag. Passing
     * false keeps a pending-change mark while a panel is refreshed.
     */
    fun setUi(eqType: String, rate: String, gain: String, shouldResetChangeParams: Boolean = true) {
        if (shouldResetChangeParams) isChangeParams = false
        when (eqType) {
            "1" -> {
                bluetoothView?.setUi(rate, gain)
            }
            "2" -> {
                soundTrackView?.setUi(rate, gain)
            }
            "3" -> {
                voiceView?.setUi(rate, gain)
            }
        }
    }

    /**
     * Always holds three entries in the order bluetooth, sound track, voice, whatever the page
     * order is; any entry may be null.
     */
    fun getSaveData(): List<MuteGuitarUploadData.Eq?> {
        val list = ArrayList<MuteGuitarUploadData.Eq?>()
        list.add(bluetoothView?.getSaveData())
        list.add(soundTrackView?.getSaveData())
        list.add(voiceView?.getSaveData())
        return list
    }

    /**
     * Converts every scope in eq.array and gives the list only to the panel matching eq.type; an
     * unmatched type discards it.
     */
    fun setEqPreDefaultData(eq: NEXGDetailData.EqBean) {
        val prePe = ArrayList<Float>()
        for (f in eq.array) {
            // scope values are shifted down by 12 before being handed to the child view
            prePe.add(NumberUtils.toFloat(f.scope) - 12)
        }
        when (eq.type) {
            "1" -> {
                bluetoothView?.initPreData(prePe)
            }
            "2" -> {
                soundTrackView?.initPreData(prePe)
            }
            "3" -> {
                voiceView?.initPreData(prePe)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setIMuteGuitarEqView(i: IMuteGuitarEqView) {
        this.iMuteGuitarEqView = i
    }

    interface IMuteGuitarEqView {
        fun onEqPreSend(gain: MuteGuitarEqPreData.EqData)
    }
}
