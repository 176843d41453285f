package com.elterio.enyamusic.device.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.device.binding.ToneCloneBinding
import app.device.util.AudioSpectrumRecorder
import app.device.util.NEXG2ConstantUtil
import com.lxj.xpopup.XPopup

/**
 * The tone clone tab of the NEXG2 effect panel: teaching video, paid check, recording the guitar's
 * spectrum, sending it for the clone EQ, and the result. One step's frame shows at a time.
 */
class NEXG2ToneCloneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ToneCloneBinding.inflate(LayoutInflater.from(context), this, true)
    private val recorder = AudioSpectrumRecorder()
    private var listener: INEXG2ToneCloneView? = null
    private var spectrum: ArrayList<AudioSpectrumRecorder.SpectrumData> = ArrayList()

    private var buyId = ""
    private var clonePrice = ""
    private var cloneTimePrice = ""
    private var coverUrl = ""
    private var videoUrl = ""

    /** The clone EQ as read from the guitar or returned by the server, keyed by getCloneEqRates. */
    var mCloneEq: HashMap<String, String>? = null

    init {
        showStep(binding.flStart)
        binding.llTeach.setOnClickListener { listener?.onPlayTeachVideo("", videoUrl, coverUrl) }
        // The server is asked again for the paid state before each recording
        binding.tvStartKeLong.setOnClickListener { listener?.onGetBuyData(1) }
        binding.tvKeLongAgain.setOnClickListener { listener?.onGetBuyData(1) }
        binding.tvGetAudioCompleteRetry.setOnClickListener { listener?.onGetBuyData(1) }
        binding.tvCountFailedRetry.setOnClickListener { showStep(binding.flStart) }
        binding.tvCloneFailedRetry.setOnClickListener { showStep(binding.flStart) }
        binding.tvCloneSuccessAgain.setOnClickListener { showStep(binding.flStart) }
        binding.tvGetAudioCompleteStartClone.setOnClickListener { startClone() }
        binding.tvToneBuy.setOnClickListener { showBuyView() }
        recorder.setOnAudioRecordListener(object : AudioSpectrumRecorder.AudioRecordListener {
            override fun onAudioData(spectrumDataList: ArrayList<AudioSpectrumRecorder.SpectrumData>) {
                post {
                    recorder.stopRecord()
                    spectrum = spectrumDataList
                    showStep(binding.flAudioGetComplete)
                }
            }

            override fun onError(msg: String) {
                post {
                    recorder.stopRecord()
                    showStep(binding.flCountFailed)
                }
            }
        })
    }

    private fun showStep(step: View) {
        for (item in listOf(binding.flStart, binding.flAudioGetting, binding.flAudioGetComplete,
            binding.flCounting, binding.flCountSuccess, binding.flCountFailed, binding.flBuy)) {
            item.visibility = if (item == step) VISIBLE else GONE
        }
    }

    private fun startRecord() {
        showStep(binding.flAudioGetting)
        // The tone is measured through a plain chain: effects, clone EQ and volume back to their
        // reset values first.
        listener?.onReset()
        listener?.onResetEq()
        listener?.onResetVolume()
        recorder.startRecord(context as Activity)
    }

    private fun startClone() {
        showStep(binding.flCounting)
        listener?.onStartClone(hashMapOf("spectrum" to spectrum.map { it.toString() }))
    }

    private fun showBuyView() {
        val buyView = NEXG2ToneCloneBuyView(context)
        buyView.setBuyData(clonePrice, cloneTimePrice)
        buyView.setINEXG2ToneCloneBuy(object : NEXG2ToneCloneBuyView.INEXG2ToneCloneBuy {
            override fun onBuy() {
                buyView.dismiss()
                listener?.onBuy(buyId)
            }
        })
        XPopup.Builder(context).asCustom(buyView).show()
    }

    /**
     * The server's answer for this guitar. clickType 1 means the user asked to record: it starts
     * when the clone is bought, else the buy popup opens.
     */
    fun setCloneBuyData(
        id: String, clonePrice: String, cloneTimePrice: String, cloneBuyFlag: String,
        coverUrl: String?, videoUrl: String?, clickType: Int
    ) {
        this.buyId = id
        this.clonePrice = clonePrice
        this.cloneTimePrice = cloneTimePrice
        this.coverUrl = coverUrl ?: ""
        this.videoUrl = videoUrl ?: ""
        binding.tvClonePrice.text = cloneTimePrice
        binding.tvCloneProvincePrice.text = clonePrice
        if (clickType == 1) {
            if (cloneBuyFlag == "1") startRecord() else showBuyView()
        }
    }

    fun clonePaySuccess() {
        XPopup.Builder(context).asCustom(NEXG2ToneCloneBuySuccessView(context)).show()
    }

    fun getCloneDataSuccess(result: HashMap<String, String>) {
        mCloneEq = result
        listener?.onParamsChanged()
        showStep(binding.flCounting)
    }

    fun getCloneDataFailed() {
        showStep(binding.flCountFailed)
    }

    /** The guitar reported the clone as applied. */
    fun cloneSuccess() {
        showStep(binding.flCountSuccess)
    }

    fun setBaseEqData(eqData: HashMap<String, String>) {
        mCloneEq = eqData
        refreshCloneEq()
    }

    /** Shows the result frame while the guitar's clone EQ is switched on. */
    fun refreshCloneEq() {
        if (mCloneEq?.get(NEXG2ConstantUtil.getCloneEqRates()[0]) == "1") {
            showStep(binding.flCountSuccess)
        }
    }

    fun onUnselected() {
        recorder.stopRecord()
    }

    fun viewDestroy() {
        recorder.stopRecord()
    }

    fun setINEXG2ToneCloneView(i: INEXG2ToneCloneView) {
        listener = i
    }

    interface INEXG2ToneCloneView {
        fun onParamsChanged()
        fun onPlayTeachVideo(title: String, videoUrl: String, coverUrl: String)
        fun onStartClone(audioData: HashMap<String, Any>)
        fun onResetEq()
        fun onGetBuyData(clickType: Int)
        fun onBuy(buyId: String)
        fun onReset()
        fun onResetVolume()
    }
}
