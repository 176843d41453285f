/*
 * A bottom popup shown when trial listening runs out, offering a way to buy a membership. The
 * companion function builds it, assigns musicDetailData and then shows it through XPopup. Setup
 * happens in initPopupContent: cancel dismisses, and the buy button label is painted with a
 * horizontal gradient shader. When data is present, a second pass changes the button background,
 * repaints the label with another shader and replaces the tip text. Both buttons ignore fast
 * repeated clicks.
 */
package com.elterio.enyamusic.biz_calnevel.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import com.elterio.enyamusic.biz_calnevel.R
import com.elterio.enyamusic.common.model.MusicDetailData
import com.elterio.enyamusic.common.model.cp.MusicDetailCommonCpData
import com.elterio.enyamusic.common.view.BaseEnyaBottomPopupView
import app.router.ARouterUtil
import app.common.utils.ClickGuard
import app.common.util.LogUtils
import com.lxj.xpopup.XPopup
import org.koin.core.component.KoinComponent

class NewMusicTrialListenTipsDialog(context: Context) : BaseEnyaBottomPopupView(context),
    KoinComponent {
    /**
     * When this is null, the tip text and button background keep their layout defaults, and the
     * buy button only dismisses.
     */
    var musicDetailData: MusicDetailData? = null

    companion object {
        /**
         * The data is assigned before show(), so initPopupContent can read it when the popup
         * builds its content.
         */
        fun showMusicTrialListenTipsDialog(
            context: Context,
            musicDetailData: MusicDetailData
        ) {
            val dialog = NewMusicTrialListenTipsDialog(context)
            dialog.musicDetailData = musicDetailData
            XPopup.Builder(context).asCustom(dialog).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.new_music_trial_listen_tips_dialog_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val cancelBtn = findViewById<View>(R.id.musicDetailTrialCancelBtn)
        cancelBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                dismiss()
            }
        }
        val buyVipBtn: TextView = findViewById(R.id.musicDetailTrialBuyVipBtn)
        val listenTipsTv = findViewById<TextView>(R.id.musicDetailTrialTipsTv)
        val onStartColor = Color.parseColor("#E7D9BE")
        val onEndColor = Color.parseColor("#CBAD80")
        try {
            val text = "开通会员"
            buyVipBtn.text = text
            // The gradient runs from x=0 to the measured label width. For example, a label 120px
            // wide goes from the start colour at 0 to the end colour at 120, and CLAMP holds the
            // end colour past that point.
            var linear = LinearGradient(
                0f, 0f, buyVipBtn.paint.measureText(text), 0f,
                onStartColor, onEndColor, Shader.TileMode.CLAMP
            )
            // The shader replaces the paint's plain text colour when drawing. invalidate() forces
            // a redraw so the change shows.
            buyVipBtn.paint.setShader(linear)
            buyVipBtn.invalidate()
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        buyVipBtn.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                if (musicDetailData != null) {
                    ARouterUtil.goToVip(MusicDetailCommonCpData.vipWalletPageSource)
                }
                dismiss()
            }
        }
        // This branch runs after the first shader setup, so its shader replaces that one.
        if (musicDetailData != null) {
            buyVipBtn.setBackgroundResource(R.drawable.new_music_trial_listen_tips_buy_vip_btn_bg)
            // The start and end colours are equal, so this gradient draws a single flat colour.
            val onStartColor = Color.parseColor("#794900")
            val onEndColor = Color.parseColor("#794900")
            try {
                val text = "开通会员"
                buyVipBtn.text = text
                val linear = LinearGradient(
                    0f, 0f, buyVipBtn.paint.measureText(text), 0f,
                    onStartColor, onEndColor, Shader.TileMode.CLAMP
                )
                buyVipBtn.paint.setShader(linear)
                buyVipBtn.invalidate()
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
            val tips = "已超出试听10小节的范围\n想听完整伴奏，请开通会员"
            // The layout's default tip is replaced only when data is present.
            listenTipsTv.text = tips
        }
    }
}
