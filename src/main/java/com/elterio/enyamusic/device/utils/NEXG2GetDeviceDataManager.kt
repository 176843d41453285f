/*
 * Reads one NEXG2 tone in rounds. startGetData resets the answer count and sends all eight queries
 * at once. handleResponse then caches each part an answer carries, passes it on, and reports
 * progress until the eighth answer ends the round with success. The counter and the cached parts
 * are shared between the two methods and the getters. A write failure only raises the failed
 * callback; the counter stays where it was.
 */
package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.elterio.enyamusic.device.model.NEXG2ResponseData.InstrumentBean.ToneInstrumentBean

/**
 * Reads the tone the NEXG2 plays: its guitar EQ (10 11) and its effects (10 12 to 10 18, see
 * NEXG2ResponseData), one answer each, reporting progress; what was read stays available through
 * the getters (the snapshot a tone detail page writes back when left without saving).
 */
class NEXG2GetDeviceDataManager(private val callback: INEXG2GetManager) {

    /**
     * The queries go out in this order, but answers are matched only by membership in this list,
     * so they may come back in any order.
     */
    private val codes = listOf("11", "12", "13", "14", "15", "16", "17", "18")
    /**
     * This counts accepted answers, not distinct codes, so two answers to 10 12 count as two. Only
     * startGetData sets it back to 0.
     */
    private var received = 0
    /**
     * Each answer that carries a guitar EQ replaces this map whole; nothing is merged. It starts
     * empty, and that is what getGuitarEq returns until an EQ is read.
     */
    private var guitarEq = hashMapOf<String, String>()
    /**
     * Each effect stays null until an answer carries it. startGetData does not clear these fields,
     * so a part missing from a new round keeps the value from an earlier one.
     */
    private var compress: ToneInstrumentBean.CompressBean? = null
    private var dist: ToneInstrumentBean.DistBean? = null
    private var octave: ToneInstrumentBean.OctaveBean? = null
    private var fx: ToneInstrumentBean.FxBean? = null
    private var bypassLevel: ToneInstrumentBean.BypassLevelBean? = null
    private var delay: ToneInstrumentBean.DelayBean? = null
    private var reverb: ToneInstrumentBean.ReverbBean? = null

    fun startGetData() {
        received = 0
        callback.onGetDeviceDataProgress(0f)
        codes.forEach { DeviceMessageManager.getInstance().writeData("", "10$it") }
    }

    fun handleResponse(event: NEXG2ResponseData) {
        // Only 20-high answers with a listed low byte count, and only while fewer than eight have
        // been counted. Once the round is complete, further answers are dropped until the next
        // startGetData.
        if (event.instructHigh != "20" || event.instructLow !in codes || received >= codes.size) return
        val tone = event.instrumentBean?.toneInstrument
        // One answer may carry several parts. Each part present is cached and passed on, yet the
        // answer still counts only once.
        event.eq?.guitarEq?.let { guitarEq = it; callback.onGetDeviceGuitarEq(it) }
        tone?.compress?.let { compress = it; callback.onGetDeviceCompress(it) }
        tone?.dist?.let { dist = it; callback.onGetDeviceDistortion(it) }
        tone?.octave?.let { octave = it; callback.onGetDeviceOctave(it) }
        tone?.fx?.let { fx = it; callback.onGetDeviceFx(it) }
        tone?.bypassLevel?.let { bypassLevel = it; callback.onGetDeviceDry(it) }
        tone?.delay?.let { delay = it; callback.onGetDeviceDelay(it) }
        tone?.reverb?.let { reverb = it; callback.onGetDeviceMusicalReverb(it) }
        // Progress after three answers is 3 * 100 / 8 = 37.5.
        received++
        callback.onGetDeviceDataProgress(received * 100f / codes.size)
        // Success fires once per round, because the guard above rejects every answer after the
        // eighth.
        if (received == codes.size) {
            callback.onGetDeviceDataSuccess()
        }
    }

    /**
     * The failed callback fires on each call, and the counter is not reset.
     */
    fun handleWriteFailed() = callback.onGetDeviceDataFailed()

    fun onWriteFailed() = handleWriteFailed()

    fun getGuitarEq(): HashMap<String, String> = guitarEq

    /**
     * This returns a new empty map every time, and onGetDeviceCloneEq is never called from this
     * class.
     */
    fun getCloneEq(): HashMap<String, String> = hashMapOf()

    fun getCompress() = compress

    fun getDist() = dist

    fun getOctave() = octave

    fun getFx() = fx

    fun getDelay() = delay

    fun getReverb() = reverb

    fun getBypassLevel() = bypassLevel

    /**
     * These five getters always return empty text.
     */
    fun getMicIn(): String = ""

    fun getName(): String = ""

    fun getImgPath(): String = ""

    fun getToneType(): String = ""

    fun getSort(): String = ""

    /**
     * onGetDeviceCloneEq and onGetDeviceSoundConsole are part of the listener but are never called
     * here.
     */
    interface INEXG2GetManager {
        fun onGetDeviceDataProgress(progress: Float)
        fun onGetDeviceDataSuccess()
        fun onGetDeviceDataFailed()
        fun onGetDeviceGuitarEq(guitarEq: HashMap<String, String>)
        fun onGetDeviceCloneEq(it: HashMap<String, String>)
        fun onGetDeviceCompress(it: ToneInstrumentBean.CompressBean)
        fun onGetDeviceDistortion(it: ToneInstrumentBean.DistBean)
        fun onGetDeviceOctave(it: ToneInstrumentBean.OctaveBean)
        fun onGetDeviceFx(it: ToneInstrumentBean.FxBean)
        fun onGetDeviceDelay(it: ToneInstrumentBean.DelayBean)
        fun onGetDeviceMusicalReverb(it: ToneInstrumentBean.ReverbBean)
        fun onGetDeviceDry(it: ToneInstrumentBean.BypassLevelBean)
        fun onGetDeviceSoundConsole(soundConsoleSwitch: String, soundConsoleType: String, gtIn: String)
    }
}
