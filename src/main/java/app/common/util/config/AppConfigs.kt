package app.common.util.config

/** The app's build-wide settings; the recorder's sample rate is the one its FFT sizes expect. */
object AppConfigs {
    val currentAppConfig = AppConfig()

    class AppConfig {
        fun getRecorderSampleRate(): Int = 44100
    }
}
