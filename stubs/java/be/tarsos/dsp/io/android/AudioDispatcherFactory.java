// Stands in for TarsosDSP's Android AudioDispatcherFactory, which the served TarsosDSP jar lacks.
package be.tarsos.dsp.io.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.InputStream;

import be.tarsos.dsp.AudioDispatcher;
import be.tarsos.dsp.io.TarsosDSPAudioFormat;
import be.tarsos.dsp.io.UniversalAudioInputStream;

public class AudioDispatcherFactory {

    /** 16-bit mono PCM from the microphone; stopping the dispatcher stops and releases the recorder. */
    public static AudioDispatcher fromDefaultMicrophone(int sampleRate, int audioBufferSize, int bufferOverlap) {
        // TarsosDSP's factory throws IllegalArgumentException when audioBufferSize is below the
        // recorder's minimum buffer size in samples; this stub does not check it.
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, audioBufferSize * 2);
        InputStream microphone = new InputStream() {
            @Override
            public int read(byte[] buffer, int offset, int length) {
                int read = record.read(buffer, offset, length);
                return read < 0 ? -1 : read;
            }

            @Override
            public int read() {
                byte[] one = new byte[1];
                return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
            }

            @Override
            public void close() {
                record.stop();
                record.release();
            }
        };
        record.startRecording();
        TarsosDSPAudioFormat format = new TarsosDSPAudioFormat(sampleRate, 16, 1, true, false);
        return new AudioDispatcher(new UniversalAudioInputStream(microphone, format), audioBufferSize, bufferOverlap);
    }
}
