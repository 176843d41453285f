package app.music.core.device.util

/** The ES0/SP1 EQ: five bands, their centre frequencies in Hz. */
object EqConstants {
    @JvmField
    val FREQUENCIES = intArrayOf(100, 400, 1000, 3000, 8000)
}
