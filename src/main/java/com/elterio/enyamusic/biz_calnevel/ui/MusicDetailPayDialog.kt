package com.elterio.enyamusic.biz_calnevel.ui

import android.app.Activity
import android.view.LayoutInflater
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.biz_calnevel.model.MusicDetailPayDialogInfoModel
import app.common.dialog.loading.BaseAppDialog
import score.ui.binding.NewMusicVipBuyTipsDialogBinding

/**
 * The buy dialog of a charged score: its price in coins and the user's balance, a button that pays
 * with coins (pay type 3), one that goes to the VIP purchase, and close, which leaves the score.
 */
class MusicDetailPayDialog(activity: Activity) : BaseAppDialog(activity, R.style.DialogStyle) {

    interface OnPayListener {
        fun onClose()
        fun onPay(payUrl: String?)
        fun onPayTypeSelect(payType: Int)
    }

    private val binding = NewMusicVipBuyTipsDialogBinding.inflate(LayoutInflater.from(activity))
    private var listener: OnPayListener? = null

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.closeMusicDetailPayDialogBtn.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        binding.musicDetailPayPrintMoneyBtn.setOnClickListener { listener?.onPayTypeSelect(PAY_TYPE_COIN) }
        binding.musicDetailBuyVipBtn.setOnClickListener { listener?.onPay(null) }
    }

    fun setListener(listener: OnPayListener) {
        this.listener = listener
    }

    fun setData(model: MusicDetailPayDialogInfoModel) {
        binding.musicPayMoneyTv.text = "${model.price}乐币"
        binding.musicDetailPayPrintMoneyBtn.text = "${model.price}乐币购买"
        binding.musicDetailBuyVipBtn.text = "开通VIP"
        binding.userRemainMoneyTv.text = model.remainingAmount
    }

    companion object {
        const val PAY_TYPE_COIN = 3
    }
}
