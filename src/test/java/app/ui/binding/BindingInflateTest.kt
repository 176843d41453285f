package app.ui.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import app.device.binding.ColorItemBinding
import app.ui.binding2.ItemMyDeviceBinding
import com.elterio.zentelin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import score.ui.binding.MusicCheckResultDialog

/** One binding of each app R package inflates its layout and finds every view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun bindingsOfEachRPackageFindTheirViews() {
        // com.elterio.zentelin.R, with one id taken through com.dranetor.music.R
        val device = ItemMyDeviceBinding.inflate(inflater)
        assertEquals(com.dranetor.music.R.id.tvCopy, device.tvCopy.id)
        assertSame(device.tvDeviceName, device.root.findViewById(R.id.tvDeviceName))
        // com.elterio.enyamusic.device.R: the field is the root itself
        val color = ColorItemBinding.inflate(inflater)
        assertSame(color.root, color.vSelect)
        // com.dranetor.music.R
        val main = MainBinding.inflate(inflater)
        assertSame(main.mainBody, main.root.findViewById(com.dranetor.music.R.id.main_body))
        // com.elterio.enyamusic.biz_calnevel.R: scroll root wraps its children
        val result = MusicCheckResultDialog.inflate(inflater)
        assertSame(result.musicCheckResultSv, result.root.findViewById(com.elterio.enyamusic.biz_calnevel.R.id.musicCheckResultSv))
        assertEquals(com.elterio.enyamusic.biz_calnevel.R.id.musicResultEmptyTipsTv, result.musicResultEmptyTipsTv.id)
    }
}
