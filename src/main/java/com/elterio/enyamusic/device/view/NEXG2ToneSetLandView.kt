package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.platform.android.base.util.StringUtils
import app.device.adapter.NEXG2LandToneTabAdapter
import app.device.adapter.ToneListAdapter
import app.device.binding.NexgToneSetLandBinding
import com.elterio.enyamusic.device.model.NEXGCateData
import com.elterio.enyamusic.device.model.NEXGToneData

/**
 * The tones page of the NEXG2 console: the four banks as tabs and the tones of the shown bank. The
 * device's bank and its four presets (the sort of the tone each bank plays) decide which tone is
 * in use; only that tone offers edit, replace and upload.
 */
class NEXG2ToneSetLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = NexgToneSetLandBinding.inflate(LayoutInflater.from(context), this, true)
    private val tabAdapter = NEXG2LandToneTabAdapter()
    private val toneAdapter = ToneListAdapter((96 * resources.displayMetrics.density).toInt())
    private var cates: ArrayList<NEXGCateData> = arrayListOf()
    private var listener: INEXG2ToneSetLandView? = null
    private var deviceId = ""

    var currentToneBank = 0
    var preset0 = 0
    var preset1 = 0
    var preset2 = 0
    var preset3 = 0

    /** The tone the device plays: the one of the current bank whose sort is that bank's preset. */
    val usingTone: NEXGToneData?
        get() = cates.flatMap { it.list }.firstOrNull { isUsing(it) }

    init {
        binding.rvToneTab.layoutManager = LinearLayoutManager(context)
        binding.rvToneTab.adapter = tabAdapter
        tabAdapter.setOnItemClickListener { _, _, position ->
            cates.getOrNull(position)?.let { listener?.onSelectCate(it) }
        }
        binding.rvTone.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTone.adapter = toneAdapter
        toneAdapter.setToneCallback(object : ToneListAdapter.ToneListCallback {
            override fun onToneReplace(item: NEXGToneData) {
                listener?.onAddTone(item)
            }

            override fun onToneSelect(item: NEXGToneData) {
                listener?.onSelectTone(item)
            }

            override fun onToneEdit(item: NEXGToneData) {
                listener?.onToneDetail(item)
            }

            override fun onToneUpload(item: NEXGToneData) {
                listener?.onUploadTone(item)
            }

            override fun onToneNameEdit(item: NEXGToneData) {
                listener?.onEditTone(item)
            }

            override fun onToneAdd() {
            }
        })
        binding.selectView.visibility = View.GONE
    }

    private fun presetOf(bank: String): Int = when (bank) {
        "0" -> preset0
        "1" -> preset1
        "2" -> preset2
        "3" -> preset3
        else -> -1
    }

    private fun isUsing(tone: NEXGToneData) =
        tone.toneType == currentToneBank.toString() && StringUtils.toInt(tone.sort) == presetOf(tone.toneType)

    fun setINEXG2ToneSetLandView(listener: INEXG2ToneSetLandView) {
        this.listener = listener
    }

    fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    /** The banks with their tones; the current bank is shown. */
    fun setData(list: ArrayList<NEXGCateData>?) {
        cates = list ?: arrayListOf()
        if (cates.isEmpty()) binding.emptyView.showEmpty() else binding.emptyView.hide()
        refreshUsingTone()
        selectBank(currentToneBank.toString())
    }

    /** Shows this bank's tones and marks its tab. */
    @SuppressLint("NotifyDataSetChanged")
    fun selectBank(bank: String) {
        cates.forEach { it.isSelect = it.toneType == bank }
        tabAdapter.setList(cates)
        toneAdapter.currentBank = currentToneBank.toString()
        toneAdapter.setList(cates.firstOrNull { it.isSelect }?.list ?: arrayListOf())
    }

    /** The bank whose names are being read back is shown while they arrive. */
    fun updateSyncBank(bank: String) {
        selectBank(bank)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshUsingTone() {
        cates.forEach { cate -> cate.list.forEach { it.isUsing = isUsing(it) } }
        toneAdapter.currentBank = currentToneBank.toString()
        toneAdapter.notifyDataSetChanged()
    }

    /** After a rename or a new cover: the tone with this id shows them. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateTone(id: String, name: String, imgPath: String) {
        cates.flatMap { it.list }.filter { it.id == id }.forEach {
            it.name = name
            if (imgPath.isNotEmpty()) it.imgPath = imgPath
        }
        toneAdapter.notifyDataSetChanged()
    }

    /** After a replace: the tone in use shows the new tone's name and cover. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUsingToneDetail(name: String, imgPath: String, limitUpdateFlag: String) {
        usingTone?.let {
            it.name = name
            it.imgPath = imgPath
            it.limitUpdateFlag = limitUpdateFlag
        }
        toneAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onTryListen() {
        toneAdapter.notifyDataSetChanged()
    }

    interface INEXG2ToneSetLandView {
        fun onAddTone(listBean: NEXGToneData)
        fun onSelectTone(listBean: NEXGToneData)
        fun onToneDetail(listBean: NEXGToneData)
        fun onUploadTone(listBean: NEXGToneData)
        fun onEditTone(listBean: NEXGToneData)
        fun onSelectCate(cateBean: NEXGCateData)
    }
}
