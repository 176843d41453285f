package com.elterio.enyamusic.device.activity

import android.view.View
import app.device.adapter.MuteGuitarItemAdapter
import app.device.binding.MuteGuitarListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.device.model.NEXGCateData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.elterio.enyamusic.device.presenter.NEXGListPresenter
import com.elterio.enyamusic.device.view.MuteGuitarSelectView

/**
 * The mute guitar's screen (NEXG): device id and battery, the guitar's tones by category from
 * the server, delete mode for the user's own tones.
 */
@Route(path = "/device/nexg_detail")
class NEXGListActivity : BaseBindingActivity<MuteGuitarListBinding>(),
    NEXGListPresenter.INEXGListView, MuteGuitarItemAdapter.MuteGuitarListCallback,
    MuteGuitarSelectView.IMuteGuitarSelectView {

    @Autowired
    lateinit var intentData: TransNEXGColorData

    private val presenter = NEXGListPresenter(this, this)
    private val cateList = arrayListOf<NEXGCateData>()

    /** The connected guitar's address, which the server knows it by. */
    private fun deviceId(): String = BleManager.getInstance().allConnectedDevice.firstOrNull()?.mac.orEmpty()

    override fun initView() {
        binding.baseTitleLayout.setTitle(intentData.deviceName)
        binding.baseTitleLayout.setBackClick { finish() }
        binding.infoView.setDeviceId(deviceId())
        binding.selectView.setIMuteGuitarSelectView(this)
        binding.timbreView.setCallback(this)
        binding.timbreView.setDeviceNum(deviceId())
    }

    override fun getData() {
        presenter.getToneList(deviceId())
    }

    override fun onGetToneListSuccess(tones: ArrayList<NEXGToneData>) {
        binding.errorView.hide()
        cateList.clear()
        for (tone in tones) {
            val cate = cateList.firstOrNull { it.toneType == tone.toneType }
                ?: NEXGCateData().also { it.toneType = tone.toneType; cateList.add(it) }
            cate.list.add(tone)
        }
        binding.selectView.resetCanSelectState(tones.count { isOwnTone(it) })
        binding.timbreView.setData(cateList)
    }

    override fun onGetToneListFailed() {
        binding.errorView.showError { getData() }
    }

    /** Tones from sources "1" and "2" are the guitar's own; the others are the user's and may be deleted. */
    private fun isOwnTone(tone: NEXGToneData) = tone.toneSrc != "1" && tone.toneSrc != "2"

    private fun setDelMode(delMode: Boolean) {
        cateList.forEach { cate -> cate.list.forEach { it.isDelMode = delMode; it.isSelectDelete = false } }
        binding.timbreView.itemViews.forEach { it.visibility = View.VISIBLE }
        binding.timbreView.currentItemView()?.adapter?.notifyDataSetChanged()
    }

    override fun onSelect() = setDelMode(true)

    override fun onSelectCancel() = setDelMode(false)

    override fun onDel() {
    }

    override fun onTimbreAdd() {
    }

    override fun onTimbreEdit(data: NEXGToneData) {
    }

    override fun onTimbreNameEdit(data: NEXGToneData) {
    }

    override fun onTimbreAudition(data: NEXGToneData) {
    }

    override fun onTimbreClick(data: NEXGToneData) {
    }
}
