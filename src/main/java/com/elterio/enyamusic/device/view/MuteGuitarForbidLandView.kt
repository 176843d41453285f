/*
 * A centred XPopup dialog that shows a phone number. Tapping the number opens the dialer with it,
 * and the other button closes the dialog.
 */
package com.elterio.enyamusic.device.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.elterio.enyamusic.device.R
import com.lxj.xpopup.core.CenterPopupView

class MuteGuitarForbidLandView(
    context: Context,
    private val tel: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.view_mute_guitar_forbid_land
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvKnow).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvPhone).apply {
            text = tel
            setOnClickListener {
                // ACTION_DIAL only fills in the number in the dialer, so the user still places the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:${tel}")
                this@MuteGuitarForbidLandView.context.startActivity(intent)
            }
        }
    }
}
