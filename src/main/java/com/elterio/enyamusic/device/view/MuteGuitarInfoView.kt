/*
 * An info panel that shows the device id, a battery level with a bar, and a feedback button. In
 * its constructor it gets AppSettingModel through Koin and hides the button when
 * isInternationApp() returns true. Tapping the button starts MuteGuitarFeedBackActivity. Callers
 * set the text fields through the two setters and can reach the button through getFeedBackView.
 */
package com.elterio.enyamusic.device.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elterio.enyamusic.common.model.AppSettingModel
import com.elterio.enyamusic.device.R
import com.elterio.enyamusic.device.activity.MuteGuitarFeedBackActivity
import app.device.binding.MuteGuitarInfoBinding
import app.common.lib.core.util.NumberUtils
import app.platform.android.base.util.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class MuteGuitarInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), KoinComponent {
    private val viewBinding: MuteGuitarInfoBinding =
        MuteGuitarInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.ivFeedBack.setVisibility(
            if (get<AppSettingModel>().isInternationApp())
                View.GONE else View.VISIBLE
        )
        // The click action is wrapped in SingleClickListener, with the button passed as its
        // target.
        viewBinding.ivFeedBack.setOnClickListener(
            SingleClickListener(onClickAction = {
                context.startActivity(Intent(context, MuteGuitarFeedBackActivity::class.java))
            }, target = viewBinding.ivFeedBack)
        )
    }

    /**
     * Returns the same button instance the click listener is set on.
     */
    fun getFeedBackView(): View = viewBinding.ivFeedBack

    @SuppressLint("SetTextI18n")
    fun setDeviceId(macAddress: String) {
        // Locale.ROOT keeps the case change the same on any device locale; "a1:b2" is shown after
        // the label as "A1:B2".
        viewBinding.tvDeviceId.text = resources.getString(R.string.mute_guitar_device_id) +
                "${macAddress.uppercase(Locale.ROOT)}"
    }

    @SuppressLint("SetTextI18n")
    fun setElectric(electric: String) {
        // An empty string hides the row, but the two lines below still run. For example, "80"
        // shows the row with progress 80 and the text "80%".
        viewBinding.llElectric.setVisibility(if (StringUtils.isEmpty(electric)) View.GONE else View.VISIBLE)
        viewBinding.pbElectric.progress = NumberUtils.toInt(electric)
        viewBinding.tvElectric.text = "$electric%"
    }
}
