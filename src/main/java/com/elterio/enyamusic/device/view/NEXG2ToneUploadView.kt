/*
 * Centered popup that shows a tone's details before upload and reports the commit tap. setContent
 * stores the name and maps the tone type code to a style label. onCreate then finds the text views
 * and fills them from those fields and the current user's nickname. It also wires the commit
 * button to UploadCallback.onCommit. Values are copied only in onCreate, so setContent must run
 * before the popup is created for them to appear.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.widget.TextView
import app.router.VipChecker
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * NEXG2的Tone内容详情上传弹窗
 */
class NEXG2ToneUploadView constructor(context: Context
) : CenterPopupView(context) {

    private var tvAuthor : TextView? = null
    private var tvName : TextView? = null
    private var tvStyle : TextView? = null
    private var tvCommit : TextView? = null
    private var uploadCallback: UploadCallback? = null

    private var nameContent: String = ""
    private var picContent: String = ""
    private var toneTypeContent: String = ""


    override fun getImplLayoutId(): Int {
        return R.layout.view_nexg2_tone_upload
    }

    override fun onCreate() {
        super.onCreate()

        tvAuthor = findViewById(R.id.tvAuthor)
        tvName = findViewById(R.id.tvName)
        tvStyle = findViewById(R.id.tvStyle)

        // If tvCommit is not found, no listener is attached and the field stays null.
        tvCommit = findViewById<TextView>(R.id.tvCommit)?.also {
            it.setOnClickListener(CommitClickListener({ view ->
                uploadCallback?.onCommit()
            }, it))
        }

        tvAuthor?.text = VipChecker.userHolder.currentUser().nickname
        tvName?.text = nameContent
        tvStyle?.text = toneTypeContent
    }

    fun setINEXG2ToneUploadView(i: UploadCallback) {
        uploadCallback = i
    }

    /**
     * 设置上传Tone数据
     */
    fun setContent(name: String, pic: String, toneType: String) {
        nameContent = name
        picContent = pic
        // Codes "0" to "3" become style names, and any other code, e.g. "4", gives an empty label.
        toneTypeContent = when(toneType) {
            "0" -> "Acoustic"
            "1" -> "Rock"
            "2" -> "Fusion"
            "3" -> "Lab"
            else -> ""
        }
    }



    interface UploadCallback {
        fun onCommit()
    }
}
