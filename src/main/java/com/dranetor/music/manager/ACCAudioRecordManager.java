/*
 * Records microphone audio in one of two modes. PCM mode reads raw 16-bit samples through
 * AudioRecord and writes them into a WAV file; the other mode hands encoding to MediaRecorder as
 * AMR-NB in a 3GP container. Callers go from the constructor or create, through setOutputPath,
 * prepare and start, to stop, and each step checks the State field and switches to ERROR when
 * called out of order. In PCM mode the recorder's periodic notifications drive the work: each
 * reads one period, appends it to the open file, adds to a byte count and updates the level that
 * getAmplitude reports. stop then patches the WAV header's two size fields from that count.
 */
package com.dranetor.music.manager;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ACCAudioRecordManager {

    public static final boolean VERBOSE_MODE = false;
    public static final boolean DEBUG_MODE = true;
    /**
     * Length of one notification period; at 8000 Hz it gives 960 frames, and the recorder buffer
     * is sized to two such periods.
     */
    private static final int BUFFER_DURATION_MS = 120;
    /**
     * Tried in this order by create in PCM mode; the other mode passes only the last entry, 8000.
     */
    private static final int[] SAMPLE_RATES = new int[] { 44100, 22050, 11025, 8000 };

    /**
     * Called from the recorder's marker callback once the frame position set by setMarkerPosition
     * is reached.
     */
    public interface MarkReachedListener {
        public void onMarkReached();
    }

    /**
     * INITIALIZING after construction or reset, READY after prepare, RECORDING after start and
     * STOPPED after stop; ERROR follows a failure or an out-of-order call.
     */
    public enum State {
        INITIALIZING, READY, RECORDING, ERROR, STOPPED
    }

    private AcousticEchoCanceler echoCanceler = null;
    private NoiseSuppressor noiseSuppressor = null;
    private AutomaticGainControl gainControl = null;
    private AudioRecord audioRecord = null;
    private MediaRecorder mediaRecorder = null;
    /**
     * In PCM mode this holds the mean square of the last block read, not a peak, so its values run
     * far above the 16-bit range.
     */
    private int maxAmplitude = 0;
    /**
     * Byte size handed to AudioRecord: two periods, unless the platform minimum is larger.
     */
    private int bufferSize;
    private int sampleRate;
    private short channels;
    /**
     * PCM bytes written after the 44-byte header; stop writes this count into the header.
     */
    private int recordedBytes;
    private byte[] buffer;
    private int audioSource;
    private int audioFormat;
    /**
     * Frames per notification; it also sets the size of the read buffer.
     */
    private int periodFrames;
    private boolean usePcm;
    private State state;
    private String outputPath = null;
    private RandomAccessFile wavFile;
    private short bitsPerSample;
    private MarkReachedListener markReachedListener;

    /**
     * In PCM mode each rate is tried from 44100 down, and the first instance left in INITIALIZING
     * is returned; if none initializes, the 8000 Hz attempt comes back in ERROR state. A null
     * argument fails on unboxing with NullPointerException.
     */
    public static ACCAudioRecordManager create(Boolean usePcm) {


        if (!usePcm) {

             // The rate, channel and format arguments are not stored on this path; the constructor
             // configures MediaRecorder itself.
             return new ACCAudioRecordManager(false, MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATES[3], AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

        } else {

            ACCAudioRecordManager retVal = null;
            int i = 0;
            // Try each sample rate until one initializes
            do {
                retVal = new ACCAudioRecordManager(true, MediaRecorder.AudioSource.MIC,
                        SAMPLE_RATES[i], AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);

                i++;
            } while ((i < SAMPLE_RATES.length) & (retVal.getState() != State.INITIALIZING));

            return retVal;
        }

    }


    /**
     * Ends in INITIALIZING when the recorder is built, or in ERROR after releasing whatever was
     * created if any step throws. The 16-bit and mono constants map to 16 bits and one channel;
     * any other value becomes 8 bits or two channels.
     */
    public ACCAudioRecordManager(boolean usePcm, int audioSource, int sampleRate, int channelConfig, int audioFormat) {
        try {
            this.usePcm = usePcm;
            if (usePcm) {

                if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                    bitsPerSample = 16;
                } else {
                    bitsPerSample = 8;
                }

                if (channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO) {
                    channels = 1;
                } else {
                    channels = 2;
                }

                this.audioSource = audioSource;
                this.sampleRate = sampleRate;
                this.audioFormat = audioFormat;

                // Example at 8000 Hz, mono, 16-bit: 8000 * 120 / 1000 = 960 frames, and 2 * 16 *
                // 960 * 1 / 8 = 3840 bytes, two periods of 1920 bytes.
                periodFrames = sampleRate * BUFFER_DURATION_MS / 1000;
                bufferSize = 2 * bitsPerSample * periodFrames * channels / 8;
                // When the platform minimum is larger, periodFrames is recomputed so the buffer
                // still holds two periods; a 4096-byte minimum gives 4096 / 4 = 1024 frames.
                if (bufferSize < AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)) {
                    bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                    // Set frame period and timer interval accordingly
                    periodFrames = bufferSize / (2 * bitsPerSample * channels / 8);
                    Log.w(ACCAudioRecordManager.class.getName(), "Increasing buffer size to " + Integer.toString(bufferSize));
                }

                audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
                // A session id of 0 or an API level below JELLY_BEAN skips the audio effects
                // entirely.
                int audioSessionId = audioRecord.getAudioSessionId();
                if ((audioSessionId != 0) &&
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)) {


                    // Each effect is created for this session only when the device reports it
                    // available; create may return null, so enabling is guarded.
                    if (NoiseSuppressor.isAvailable()) {
                        if (noiseSuppressor != null) {
                            noiseSuppressor.release();
                            noiseSuppressor = null;
                        }
                        noiseSuppressor = NoiseSuppressor.create(audioSessionId);
                        if (noiseSuppressor != null) {
                            noiseSuppressor.setEnabled(true);
                        }
                    }

                    if (AcousticEchoCanceler.isAvailable()) {
                        if (echoCanceler != null) {
                            echoCanceler.release();
                            echoCanceler = null;
                        }
                        echoCanceler = AcousticEchoCanceler.create(audioSessionId);
                        if (echoCanceler != null) {
                            echoCanceler.setEnabled(true);
                        } else {
                            echoCanceler = null;
                        }

                    }

                    if (AutomaticGainControl.isAvailable()) {
                        if (gainControl != null) {
                            gainControl.release();
                            gainControl = null;
                        }
                        gainControl = AutomaticGainControl.create(audioSessionId);
                        if (gainControl != null) {
                            gainControl.setEnabled(true);
                        }
                    }

                }

                // Checked after the effects are set up, so a failed recorder goes through the
                // catch, which releases the recorder and the effects.
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED)
                    throw new Exception("AudioRecord initialization failed");
                // The listener does all reading while recording; without the period setting no
                // onPeriodicNotification calls arrive.
                audioRecord.setRecordPositionUpdateListener(updateListener);
                audioRecord.setPositionNotificationPeriod(periodFrames);
            } else {
                // MediaRecorder needs source, output format and encoder set in this order;
                // setOutputPath supplies the file later, before prepare.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            maxAmplitude = 0;
            outputPath = null;
            state = State.INITIALIZING;
        } catch (Exception e) {
            release();
            state = State.ERROR;
        }
    }

    public State getState() {
        return state;
    }


    public void setOnMarkReachedListener(MarkReachedListener listener) {
        markReachedListener = listener;
    }

    /**
     * PCM mode returns the mean square computed by the listener; the other mode asks MediaRecorder
     * for its peak. Both return 0 when not recording, and an IllegalStateException from
     * MediaRecorder also yields 0.
     */
    public int getAmplitude() {

        if (state == State.RECORDING) {
            if (usePcm) {
                return maxAmplitude;
            } else {
                try {
                    return mediaRecorder.getMaxAmplitude();
                }catch (IllegalStateException e){
                    return 0;
                }
            }
        }
        return 0;
    }


    /**
     * Converts the amplitude to decibels with 20 * log10 and maps 80 to 160 dB onto 0 to 1.
     * Example: a PCM mean square of 10,000,000 gives 140 dB and (140 - 80) / 80 = 0.75; amplitudes
     * of 1 or less give 0.
     */
    public float getVolumeLevel() {
        double amplitude = this.getAmplitude() / 1.0;

        double volumePercent = amplitude > 1 ? Math.log10(amplitude) * 20 : 0;

        float minDB = 80f;
        float maxDB = 160f;
        volumePercent = normalize(volumePercent, minDB, maxDB);

        return (float) volumePercent;
    }


    /**
     * Valid only in INITIALIZING. PCM mode also needs an initialized recorder and an output path;
     * it then writes a 44-byte WAV header with zero size placeholders and allocates the read
     * buffer. Any other state releases and sets ERROR, and an exception sets ERROR.
     */
    public void prepare() {
        try {

            if (state == State.INITIALIZING) {
                if (usePcm) {
                    if ((audioRecord.getState() == AudioRecord.STATE_INITIALIZED) & (outputPath != null)) {

                        wavFile = new RandomAccessFile(outputPath, "rw");
                        wavFile.setLength(0); // Truncate any existing file
                        wavFile.writeBytes("RIFF");
                        wavFile.writeInt(0); // Final file size not known yet, write 0
                        wavFile.writeBytes("WAVE");
                        wavFile.writeBytes("fmt ");
                        // RandomAccessFile writes big-endian, so multi-byte header values are
                        // byte-reversed into the little-endian order WAV uses; the zero
                        // placeholders need no reversal.
                        wavFile.writeInt(Integer.reverseBytes(16)); // Sub-chunk size, 16 for PCM
                        wavFile.writeShort(Short.reverseBytes((short) 1)); // AudioFormat, 1 for PCM
                        wavFile.writeShort(Short.reverseBytes((short) channels));// Number of channels, 1 for mono, 2 for stereo
                        wavFile.writeInt(Integer.reverseBytes(sampleRate)); // Sample rate
                        wavFile.writeInt(Integer.reverseBytes(sampleRate * bitsPerSample * channels / 8)); // Byte rate, SampleRate*NumberOfChannels*BitsPerSample/8
                        wavFile.writeShort(Short.reverseBytes((short) (channels * bitsPerSample / 8))); // Block align, NumberOfChannels*BitsPerSample/8
                        wavFile.writeShort(Short.reverseBytes(bitsPerSample)); // Bits per sample
                        wavFile.writeBytes("data");
                        wavFile.writeInt(0); // Data chunk size not known yet, write 0
                        // One period: 960 * 16 / 8 * 1 = 1920 bytes, half of bufferSize.
                        buffer = new byte[periodFrames * bitsPerSample / 8 * channels];
                        state = State.READY;
                    } else {
                        state = State.ERROR;
                    }
                } else {
                    mediaRecorder.prepare();
                    state = State.READY;
                }
            } else {
                release();
                state = State.ERROR;
            }
        } catch (Exception e) {
            state = State.ERROR;
        }
    }


    /**
     * A running recording is finished through stop. In PCM mode a READY session closes its file
     * and deletes it, since it holds only a header. The recorder and effects are then freed, and
     * state is left unchanged.
     */
    public void release() {
        if (state == State.RECORDING) {
            if (usePcm) {
                stop();
            } else {
                stop();
            }
        } else {
            if ((state == State.READY) & (usePcm)) {
                try {
                    wavFile.close();
                } catch (IOException e) {
                }
                (new File(outputPath)).delete();
            }
        }
        if (usePcm) {
            if (null != audioRecord)
                audioRecord.release();
        } else {
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
        }

        if (echoCanceler != null) {
            echoCanceler.setEnabled(false);
            echoCanceler.release();
            echoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
        if (gainControl != null) {
            gainControl.setEnabled(false);
            gainControl.release();
            gainControl = null;
        }
    }

    /**
     * Does nothing in ERROR. Otherwise it releases, clears the path and amplitude, builds a fresh
     * recorder from the stored settings and returns to INITIALIZING; the audio effects are not
     * recreated.
     */
    public void reset() {
        try {
            if (state != State.ERROR) {
                release();
                outputPath = null; // Reset file path
                maxAmplitude = 0; // Reset amplitude





                if (usePcm) {
                    // channels + 1 turns 1 or 2 back into 2 or 3, the values of
                    // CHANNEL_CONFIGURATION_MONO and CHANNEL_CONFIGURATION_STEREO.
                    audioRecord = new AudioRecord(audioSource, sampleRate, channels + 1, audioFormat, bufferSize);
                    audioRecord.setRecordPositionUpdateListener(updateListener);
                    audioRecord.setPositionNotificationPeriod(periodFrames);
                } else {
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                }
                state = State.INITIALIZING;
            }
        } catch (Exception e) {
            state = State.ERROR;
        }
    }


    /**
     * Converts milliseconds to frames, so 2000 ms at 8000 Hz is frame 16000. The product is an int
     * and holds while sampleRate * millis stays below 2^31, about 48,695 ms at 44100 Hz.
     */
    public void setMarkerPosition(int millis) {
        if (null != audioRecord) {
            audioRecord.setNotificationMarkerPosition(sampleRate * millis / 1000);
        }
    }

    /**
     * Ignored outside INITIALIZING. In PCM mode prepare uses the path; otherwise it also goes
     * straight to MediaRecorder.
     */
    public void setOutputPath(String output_file) {
        try {
            if (state == State.INITIALIZING) {
                outputPath = output_file;
                if (!usePcm)
                    mediaRecorder.setOutputFile(output_file);
            }
        } catch (Exception e) {
            state = State.ERROR;
        }
    }


    /**
     * Needs READY, else sets ERROR. In PCM mode the byte count restarts at 0, and one buffer is
     * read right after starting; those bytes are neither written nor counted.
     */
    public void start() {
        if (state == State.READY) {
            if (usePcm) {
                recordedBytes = 0;
                audioRecord.startRecording();
                audioRecord.read(buffer, 0, buffer.length);
            } else {
                mediaRecorder.start();
            }
            state = State.RECORDING;
        } else {
            state = State.ERROR;
        }
    }


    /**
     * Needs RECORDING, else sets ERROR. In PCM mode it patches the header and closes the file; a
     * write failure closes the file and sets ERROR without reaching STOPPED.
     */
    public void stop() {
        if (state == State.RECORDING) {
            if (usePcm) {
                audioRecord.stop();
                try {
                    wavFile.seek(4); // Write size to RIFF header
                    // The RIFF size is the file length minus 8, that is 44 header bytes plus data
                    // minus 8, giving 36 + data; 16000 data bytes give 16036.
                    wavFile.writeInt(Integer.reverseBytes(36 + recordedBytes));

                    wavFile.seek(40); // Write size to Subchunk2Size field
                    wavFile.writeInt(Integer.reverseBytes(recordedBytes));
                    wavFile.close();
                } catch (IOException e) {
                    try {
                        wavFile.close();
                    } catch (IOException e2) {
                    }
                    state = State.ERROR;
                    return;
                }
            } else {
                mediaRecorder.stop();
            }
            state = State.STOPPED;
        } else {
            state = State.ERROR;
        }
    }


    /**
     * Runs once per periodFrames frames while recording, and reads through the audioRecord field
     * rather than the recorder argument.
     */
    private AudioRecord.OnRecordPositionUpdateListener updateListener = new AudioRecord.OnRecordPositionUpdateListener() {

        // Adds the number of bytes read to recordedBytes on every call. The amplitude is 2 * sum /
        // bytes read, which for a full read equals the mean of the squared 16-bit samples.
        // Example: 960 samples of value 100 give 10,000.
        public void onPeriodicNotification(AudioRecord recorder) {
            int numberOfReadBytes = audioRecord.read(buffer, 0, buffer.length);
            // A zero or negative return from read skips this period.
            if (numberOfReadBytes <= 0) {
                return;
            }
            try {
                wavFile.write(buffer, 0, numberOfReadBytes);
                recordedBytes += numberOfReadBytes;

                long sum = 0;

                for (int i = 0; i < numberOfReadBytes / 2; i++) {
                    short curSample = toSample(buffer[2 * i], buffer[2 * i + 1]);
                    // One squared 16-bit sample is at most 32768 * 32768 = 1,073,741,824, which
                    // still fits an int; the long sum keeps the total of many samples from
                    // overflowing.
                    sum += curSample * curSample;
                }
                numberOfReadBytes = (int) (2L * sum / numberOfReadBytes);
                maxAmplitude = numberOfReadBytes;
            } catch (Exception e) {
                e.printStackTrace();
                if (state == State.RECORDING) {
                    state = State.ERROR;
                    audioRecord.stop();
                    try {
                        wavFile.close();
                    } catch (IOException e2) {
                    }
                }
            }

        }

        // Fires when the marker frame from setMarkerPosition is reached, and forwards only if a
        // listener is set.
        @Override
        public void onMarkerReached(AudioRecord arg0) {

            if (markReachedListener != null) {
                markReachedListener.onMarkReached();
            }
        }
    };


    public MarkReachedListener getOnMarkReachedListener() {
        return markReachedListener;
    }

    /**
     * Values below minValue become 0, values above maxValue become 1, and values between scale
     * linearly; 120 over 80 to 160 gives 0.5.
     */
    private double normalize(double value, double minValue, double maxValue) {
        if (value < minValue) {
            value = 0.0;
        } else {
            value = value > maxValue ? 1.0 : (value - minValue) / (maxValue - minValue);
        }
        return value;

    }


    // Combines a little-endian byte pair into a 16-bit sample
    private short toSample(byte b1, byte b2) {
        // Masking b1 stops sign extension of the low byte, while b2 keeps its sign; 0x34, 0x12
        // give 0x1234, and 0xFF, 0xFF give -1.
        return (short) ((b1 & 0xFF) | b2 << 8);
    }
}
