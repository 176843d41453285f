/*
 * Drives one EQ page for a given eqType. It loads default bands, lays out six or four gain bars
 * plus a volume bar, and sends a Bluetooth frame each time the user releases a bar. eqData is the
 * shared state: initEqData fills it, initSeekBar reads it for the frequency labels, user drags
 * write gain into it, and setEq can write rate, type and Q into it. initView must fill eqData
 * before initSeekBar reads it. Device readings that come in through setEq and setVolume move the
 * bars, clamped to the page's range, and send nothing back.
 */
package biz.velraria.nova.fragment

import android.annotation.SuppressLint
import android.view.View
import app.common.fragment.BaseBindingFragment
import com.elterio.enyamusic.common.widget.rangeseekbar.OnRangeChangedListener
import app.device.binding.NovaOutputEqBinding
import app.device.util.BleProtocolManager
import app.device.util.CommandPacketBuilder
import app.device.util.HexFormatter
import app.device.util.TimbreDefaults
import com.elterio.enyamusic.common.event.NovaResponseData
import com.elterio.enyamusic.common.widget.rangeseekbar.RangeSeekBar
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.NovaGoAdjustActivity
import com.elterio.enyamusic.device.model.TimbreEQData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * eqType 0 or 1 selects the six-band ±36 layout and command ids 1 and 5. Any other value selects
 * four bands at ±5 and ids 7 and 9.
 */
open class NovaOutputEQFragment(private val eqType: Int = 0): BaseBindingFragment<NovaOutputEqBinding>() {
    var eqData = ArrayList<TimbreEQData>()

    override fun isNeedAutoLoadData(): Boolean {
        return true
    }

    override fun initView() {
        initEqData()
        initSeekBar()
    }



    open fun initEqData() {
            // The cast means the host activity must be a NovaGoAdjustActivity, or a
            // ClassCastException is thrown. The defaults depend on both the activity's timbre type
            // and this page's eqType.
            eqData =

            TimbreDefaults.getDefaultTimbre((context as NovaGoAdjustActivity).getTimbreType(), eqType)

    }

    @SuppressLint("SetTextI18n")
    open fun initSeekBar() {
        getBinding()?.let {
            it.seekVolume.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq1.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq2.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq3.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq4.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq5.setOnRangeChangedListener(onRangeChangedListener)
            it.seekEq6.setOnRangeChangedListener(onRangeChangedListener)
            // The volume bar spans 0 to 4096, and its integer progress goes straight into
            // buildVolumeCommand.
            it.seekVolume.setRange(0f, 4096f)
            val eqFrequencyData: ArrayList<TimbreEQData> = eqData
            val size = eqFrequencyData.size
            // Only the first six entries get a label. Extra entries are ignored, and if there are
            // fewer entries the remaining labels keep their layout text.
            for (i in 0 until size) {
                val timbreEQData: TimbreEQData = eqFrequencyData[i]
                if (i == 0) {
                    it.tvRate1.text = "" + timbreEQData.rate
                } else if (i == 1) {
                    it.tvRate2.text = "" + timbreEQData.rate
                } else if (i == 2) {
                    it.tvRate3.text = "" + timbreEQData.rate
                } else if (i == 3) {
                    it.tvRate4.text = "" + timbreEQData.rate
                } else if (i == 4) {
                    it.tvRate5.text = "" + timbreEQData.rate
                } else if (i == 5) {
                    it.tvRate6.text = "" + timbreEQData.rate
                }
            }
            // EQ types 0 and 1 use six bands in -36..36, the others four bands in -5..5
            if (eqType != 0 && eqType != 1) {
                it.flEq5.visibility = View.GONE
                it.flEq6.visibility = View.GONE
                it.tvMin.text ="-5"
                it.tvMax.text =  "+5"
                it.seekEq1.setRange( -5f, 5f)
                it.seekEq2.setRange( -5f, 5f)
                it.seekEq3.setRange( -5f, 5f)
                it.seekEq4.setRange( -5f, 5f)
            } else {
                it.flEq5.visibility = View.VISIBLE
                it.flEq6.visibility = View.VISIBLE
                it.tvMin.text = "-36"
                it.tvMax.text = "+36"
                it.seekEq1.setRange( -36f, 36f)
                it.seekEq2.setRange( -36f, 36f)
                it.seekEq3.setRange( -36f, 36f)
                it.seekEq4.setRange( -36f, 36f)
                it.seekEq5.setRange( -36f, 36f)
                it.seekEq6.setRange( -36f, 36f)

            }

        }



    }

    open fun sendEQMessage(i: Int) {
        // Command id: 1 for EQ types 0 and 1, 7 for the others
        val cmd = if (eqType != 1 && eqType != 0) {
            7
        } else {
            1
        }
        val timbreEQData: TimbreEQData = eqData[i]
        // Gain is read from eqData, so the caller must store the new gain before calling, as
        // onStopTrackingTouch does. An index at or beyond eqData's size throws.
        val sendByteData = CommandPacketBuilder.buildEqCommand(eqType, timbreEQData.getEqNumber(), timbreEQData.getEqType(), timbreEQData.getRate(), timbreEQData.getGain(), timbreEQData.getQValue())
            BleProtocolManager.getInstance().sendFrame(sendByteData,cmd);

    }

    @SuppressLint("SetTextI18n")
    open fun sendVolumeMessage(volume: Int) {
        // Command id: 5 for EQ types 0 and 1, 9 for the others
        val cmd = if (eqType != 1 && eqType != 0) {
            9
        } else {
            5
        }
        val data: ByteArray = CommandPacketBuilder.buildVolumeCommand(volume, eqType);
            // Unlike the EQ packet, the volume bytes are converted to a hex string before the
            // frame is sent with the chosen command id.
            BleProtocolManager.getInstance().sendFrame(HexFormatter.bytesToHex(data), cmd);
    }

    private val onRangeChangedListener: OnRangeChangedListener = object : OnRangeChangedListener {
        @SuppressLint("SetTextI18n")
        override fun onRangeChanged(
            view: RangeSeekBar,
            leftValue: Float,
            rightValue: Float,
            isFromUser: Boolean
        ) {
            // This updates only the six band labels; the volume bar changes nothing here.
            // Truncation with toInt goes toward zero, so -3.7 shows as "-3".
            getBinding()?.let {
                when (view.getId()) {
                    R.id.seek_eq1 -> {
                        it.tvProgress1.setText("" + leftValue.toInt())
                    }
                    R.id.seek_eq2 -> {
                        it.tvProgress2.setText("" + leftValue.toInt())
                    }
                    R.id.seek_eq3 -> {
                        it.tvProgress3.setText("" + leftValue.toInt())
                    }
                    R.id.seek_eq4 -> {
                        it.tvProgress4.setText("" + leftValue.toInt())
                    }
                    R.id.seek_eq5 -> {
                        it.tvProgress5.setText("" + leftValue.toInt())
                    }
                    R.id.seek_eq6 -> {
                        it.tvProgress6.setText("" + leftValue.toInt())
                    }
                }
            }
        }

        override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            // eqIndex stays 0 for the volume bar, but that bar takes the volume branch below, so
            // the value is never used there.
            var eqIndex = 0
            when (view.getId()) {
                R.id.seek_eq1 -> {
                    eqIndex = 0
                }
                R.id.seek_eq2 -> {
                    eqIndex = 1
                }
                R.id.seek_eq3 -> {
                    eqIndex = 2
                }
                R.id.seek_eq4 -> {
                    eqIndex = 3
                }
                R.id.seek_eq5 -> {
                    eqIndex = 4
                }
                R.id.seek_eq6 -> {
                    eqIndex = 5
                }
            }
            if (view.getId() == R.id.seek_volume) {
                // The progress is truncated, so 2048.9 is sent as 2048.
                sendVolumeMessage(view.getLeftSeekBar().getProgress().toInt())
            } else {
                // Locale.US forces a dot as the decimal separator. In a locale that uses commas,
                // the output would be "3,00", and toFloat would throw on it.
                val format = DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US))
                // The progress is truncated before formatting, so the stored gain is always a
                // whole number: -3.6 becomes -3, then "-3.00", then -3.0f.
                val gainString: String = format.format(view.getLeftSeekBar().getProgress().toInt())
                val timbreEQData: TimbreEQData = eqData[eqIndex]
                timbreEQData.gain = gainString.toFloat()
                sendEQMessage(eqIndex)
            }
        }
    }

    fun setEq(deviceEq: NovaResponseData.DeviceEq,needChangeLocal : Boolean) {
        var gain = deviceEq.gain
        // This clamps to the page's range. A gain of 40 becomes 36 on eqType 0 or 1 and 5 on any
        // other type, and -8 becomes -5 on a four-band page.
        gain = if (eqType != 0 && eqType != 1) {
            if (gain > 5f) {
                5f
            } else if (gain < -5f) {
                -5f
            } else {
                gain
            }
        } else {
            if (gain > 36f) {
                36f
            } else if (gain < -36f) {
                -36f
            } else {
                gain
            }
        }
        // An eqNumber outside 0..5 moves no bar. Frames are sent only from onStopTrackingTouch, so
        // this path sends nothing to the device.
        when (deviceEq.eqNumber) {
            0 -> {
                getBinding()?.seekEq1?.setProgress(gain)
            }
            1 -> {
                getBinding()?.seekEq2?.setProgress( gain)
            }
            2 -> {
                getBinding()?.seekEq3?.setProgress( gain)
            }
            3 -> {
                getBinding()?.seekEq4?.setProgress( gain)
            }
            4 -> {
                getBinding()?.seekEq5?.setProgress( gain)
            }
            5 -> {
                getBinding()?.seekEq6?.setProgress( gain)
            }
        }
        // When needChangeLocal is false, only the bar moves and eqData stays as it was.
        if(!needChangeLocal) return

        // For a band number in 0..5, rate, type and Q are copied into the local band, so later
        // commands for that band carry the device's values.
        if (deviceEq.eqNumber >= 0 && deviceEq.eqNumber <= 5) {
            val timbreEQData: TimbreEQData = eqData[deviceEq.eqNumber]
            timbreEQData.setRate(deviceEq.rate)
            timbreEQData.setEqType(deviceEq.eqType)
            timbreEQData.setQValue(deviceEq.qValue)
        }
    }

    fun setVolume(micVolume: NovaResponseData.DeviceVolume) {
        // The volume is passed through without the clamping that setEq applies to gain.
        getBinding()?.seekVolume?.setProgress(micVolume.volume)
    }



}
