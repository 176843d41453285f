package com.elterio.enyamusic.tools.views

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.elterio.zentelin.R

/** Tells that the chosen drum style is for VIP members; confirm goes to the VIP page. */
@SuppressLint("ViewConstructor")
class MusicDrumVipTipDialog(context: Context, private val goToVip: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.music_planet_music_detail_vip_tips_dialog_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.musicCancelBtn).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.musicConfirmBtn).setOnClickListener {
            dismiss()
            goToVip()
        }
    }
}
