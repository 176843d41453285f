package app.music.core.common.util

/** A frequency label: "400Hz", from 1000 Hz on in kHz ("1K", "2.5K"). */
object FrequencyFormatter {
    @JvmStatic
    fun format(hz: Int): String =
        if (hz < 1000) "${hz}Hz" else if (hz % 1000 == 0) "${hz / 1000}K" else "${hz / 1000f}K"
}
