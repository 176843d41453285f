/*
 * Builds its two share buttons in code when the popup is created. A tap dismisses the sheet, then
 * packs the title, description and link into a WeChat web-page message for that button's scene and
 * sends it through the WeChat Open SDK. The listener gets onShare with the channel name only when
 * sendReq reports that the request was handed over; otherwise a toast asks the user to install
 * WeChat. show is the entry point that wraps the view in an XPopup.
 */
package com.elterio.enyamusic.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.haohan.android.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Bottom sheet that shares a web link to WeChat: to a chat or to Moments. The listener hears each
 * share that was handed to WeChat.
 */
@SuppressLint("ViewConstructor")
class EnyaCommonShareView(
    private val activity: Activity,
    private val listener: ShareListener,
    private val desc: String?,
    private val title: String?,
    private val url: String?,
    private val iconUrl: String?
) : BaseEnyaBottomPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        val row = LinearLayout(context).apply { setBackgroundColor(Color.WHITE) }
        // Each button carries three things together: its label, the WeChat scene the message goes
        // to, and the channel name reported to the listener.
        addChannel(row, "微信好友", SendMessageToWX.Req.WXSceneSession, CHANNEL_WECHAT)
        addChannel(row, "朋友圈", SendMessageToWX.Req.WXSceneTimeline, CHANNEL_MOMENTS)
        addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun addChannel(row: LinearLayout, label: String, scene: Int, channel: String) {
        val item = TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setPadding(0, 48, 0, 48)
            setOnClickListener {
                dismiss()
                share(scene, channel)
            }
        }
        // Zero width with weight 1 splits the row evenly between the buttons.
        row.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    private fun share(scene: Int, channel: String) {
        val message = WXMediaMessage(WXWebpageObject(url.orEmpty())).also {
            it.title = title
            it.description = desc
        }
        val req = SendMessageToWX.Req().also {
            // The timestamp gives each request its own transaction id.
            it.transaction = "webpage${System.currentTimeMillis()}"
            it.message = message
            it.scene = scene
        }
        if (WXAPIFactory.createWXAPI(activity, null).sendReq(req)) {
            // The icon URL is only passed through to the listener; no bitmap is built here, so
            // bitmapIcon is null.
            listener.onShare(title, desc, url, iconUrl, null, channel)
        } else {
            ToastUtils.showToast("请先安装微信")
        }
    }

    interface ShareListener {
        fun onSaveImage(bitmap: Bitmap)
        fun onShare(
            title: String?,
            desc: String?,
            url: String?,
            newIconUrl: String?,
            bitmapIcon: Bitmap?,
            shareChannel: String
        )
    }

    companion object {
        const val CHANNEL_WECHAT = "wechat"
        const val CHANNEL_MOMENTS = "moments"

        fun show(activity: Activity, listener: ShareListener, desc: String?, title: String?, url: String?, iconUrl: String?) {
            XPopup.Builder(activity).asCustom(EnyaCommonShareView(activity, listener, desc, title, url, iconUrl)).show()
        }
    }
}
