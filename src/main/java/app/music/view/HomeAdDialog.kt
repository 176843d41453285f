package app.music.view

import android.app.Activity
import android.view.ViewGroup
import app.common.dialog.loading.BaseAppDialog
import app.common.utils.ClickGuard
import app.ui.binding2.ViewNewUserVipBinding
import com.bumptech.glide.Glide

/**
 * The new-user VIP popup: the advert image; a tap on it claims the trial VIP through callback
 * (with the user flags it was opened with) and closes it, a tap beside it only closes it.
 */
class HomeAdDialog(
    activity: Activity,
    imgUrl: String,
    private val isNexgUser: String,
    private val rechargeUser: String,
) : BaseAppDialog(activity, com.dranetor.music.R.style.DialogStyle) {

    var callback: VipCallback? = null

    init {
        val binding = ViewNewUserVipBinding.inflate(layoutInflater)
        setContentView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setCanceledOnTouchOutside(true)
        Glide.with(activity).load(imgUrl).into(binding.ivCover)
        binding.ivCover.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                dismiss()
                callback?.getVip(isNexgUser, rechargeUser)
            }
        }
    }

    interface VipCallback {
        fun getVip(isNexgUser: String, rechargeUser: String)
    }
}
