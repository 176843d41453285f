package app.device.util

/**
 * The mute guitar's fixed voice settings, written with the voice's reverb (0030: original voice,
 * reverberation time in ms) and tone shift (0031: its level) and saved with the tone.
 */
object DeviceConstants {
    const val originalVoice = 85
    const val reverberationTime = 1200
    const val toneSandhiLevel = 6
}
