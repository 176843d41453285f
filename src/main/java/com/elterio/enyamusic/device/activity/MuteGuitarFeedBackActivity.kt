package com.elterio.enyamusic.device.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elterio.enyamusic.common.widget.BaseTitleLayout

/**
 * The mute guitar's feedback entry (opened from its info row): a titled page that goes back.
 */
class MuteGuitarFeedBackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = BaseTitleLayout(this)
        title.setTitle("意见反馈")
        title.setBackClick { finish() }
        setContentView(title)
    }
}
