/*
 * Records the microphone through a TarsosDSP dispatcher and turns each audio buffer into a small
 * spectrum in decibels for a listener. startRecord checks the record permission, then runs the
 * dispatcher on its own thread. For each buffer, the dispatcher calls the lazy processor, which
 * runs an FFT, scales the result, takes magnitudes, keeps the bins listed in freqBinIndex and
 * passes them to onAudioData on that thread. stopRecord stops the dispatcher, and a later
 * startRecord builds a new one.
 */
package app.device.util

import android.app.Activity
import app.common.util.AppPermissionUtil
import app.common.util.config.AppConfigs
import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.util.fft.FFT
import com.haohan.android.common.utils.ToastUtils
import kotlin.math.log10

class AudioSpectrumRecorder {

    companion object {
        var sampleRate = AppConfigs.currentAppConfig.getRecorderSampleRate()
        /**
         * Uses 4096 samples at 44100 Hz and 2048 at 22050 Hz, so a bin is about 10.77 Hz wide at
         * both rates; any other rate gives 0.
         */
        var bufferSize = when (sampleRate) {
            44100 -> 4096
            22050 -> 2048
            else -> 0
        }
        val bufferOverlap = bufferSize / 2
    }

    /**
     * The FFT and amplitudes are sized from bufferSize when the recorder is constructed.
     */
    private val fft = FFT(bufferSize)

    class SpectrumData {
        var freq: Double = 0.0
        var amplitude: Float = 0F

        override fun toString(): String {
            return "$freq == $amplitude"
        }
    }

    private val amplitudes = FloatArray(bufferSize / 2)

    private var audioDispatcher: AudioDispatcher? = null
    private var isRecording = false

    private var listener: AudioRecordListener? = null

    interface AudioRecordListener {
        fun onAudioData(spectrumDataList: ArrayList<SpectrumData>)
        fun onError(msg: String)
    }

    private val freqBinIndex = arrayListOf(3, 4, 6, 8, 12, 17, 23, 33, 46, 66, 93, 130, 186, 260, 372, 520, 743, 1050, 1486, 2043)

    private val audioProcessor by lazy {
        object : AudioProcessor {
            override fun process(audioEvent: AudioEvent): Boolean {
                val fs: FloatArray = audioEvent.floatBuffer
                // 进行 FFT
                fft.forwardTransform(fs)
                // 归一化
                for (i in amplitudes.indices) {
                    // Each bin's real and imaginary parts are multiplied by 1/(2*bufferSize)
                    // before the magnitude is taken.
                    fs[2 * i] = fs[2 * i] * (1.0f / (bufferSize * 2))
                    fs[2 * i + 1] = fs[2 * i + 1] * (1.0f / (bufferSize * 2))
                }
                fft.modulus(fs, amplitudes)

                // 只保留指定频点的数据
                val spectrumDataList = ArrayList<SpectrumData>()
                for (i in amplitudes.indices) {
                    val sd = SpectrumData()
                    // A magnitude of zero gives negative infinity here.
                    val amplitude = (20 * log10(amplitudes[i].toDouble())).toFloat()
                    sd.amplitude = amplitude
                    // Bin i maps to i*sampleRate/bufferSize, so bin 3 is about 32.3 Hz at 44100
                    // Hz.
                    sd.freq = fft.binToHz(i, sampleRate.toFloat())
                    // Every bin is converted, but only the 20 listed indices are delivered, in
                    // ascending order.
                    if (freqBinIndex.contains(i)) {
                        spectrumDataList.add(sd)
                    }
                }

                listener?.onAudioData(spectrumDataList)

                return true
            }

            override fun processingFinished() {
            }
        }
    }

    fun setOnAudioRecordListener(listener: AudioRecordListener) {
        this.listener = listener
    }

    fun startRecord(activity: Activity) {
        if (!AppPermissionUtil.checkPermission(activity, 3001, false)) {
            ToastUtils.showLongToast("请开启录音权限")
            return
        }
        // Prevents a second dispatcher while one is running, and stopRecord clears this flag.
        if (isRecording) return
        isRecording = true

        val adp = AudioDispatcherFactory.fromDefaultMicrophone(sampleRate, bufferSize, bufferOverlap)
        adp.addAudioProcessor(audioProcessor)
        audioDispatcher = adp

        val dispatchThread = Thread(adp, "Audio Dispatcher")
        dispatchThread.start()
    }

    fun stopRecord() {
        isRecording = false
        audioDispatcher?.stop()
    }

}
