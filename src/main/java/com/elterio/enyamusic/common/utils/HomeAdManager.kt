package com.elterio.enyamusic.common.utils

import android.app.Activity
import android.app.Dialog
import android.text.format.DateFormat
import app.ui.binding2.ViewNewUserVipBinding
import com.bumptech.glide.Glide
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.common.model.HomeAdType
import com.haohan.android.common.share.ShareHelper
import com.haohan.android.common.utils.DataStoreUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Shows the ads of AppSettingModel.homeAdList: a page's first ad (popupType = the page's type),
 * at most once a day per page; a tap on it opens its link.
 */
class HomeAdManager(private val activity: Activity) : KoinComponent {

    fun showAd(pageResource: HomeAdType) {
        val ad = get<AppSettingModel>().homeAdList.firstOrNull { it.popupType == pageResource.type } ?: return
        val key = KEY_SHOW_DAY + pageResource.type
        val today = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString()
        if (activity.isFinishing || DataStoreUtils.getString(key, "") == today) return
        DataStoreUtils.put(key, today)
        val dialog = Dialog(activity, com.dranetor.music.R.style.DialogStyle)
        val binding = ViewNewUserVipBinding.inflate(activity.layoutInflater)
        Glide.with(activity).load(ad.mainPic).into(binding.ivCover)
        binding.ivCover.setOnClickListener {
            dialog.dismiss()
            if (ad.jumpLink.isNotEmpty()) ShareHelper.openLink(activity, ad.jumpLink)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /** Forgets when ads were shown, so each page shows its ad again. */
    fun clearShowTime() {
        HomeAdType.values().forEach { DataStoreUtils.put(KEY_SHOW_DAY + it.type, null) }
    }

    private companion object {
        const val KEY_SHOW_DAY = "HOME_AD_SHOW_DAY_"
    }
}
