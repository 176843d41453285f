/*
 * Builds a list of (data, instruction) frames from a tone, sends them all at once, and counts them
 * down on each answer. frames decides which frames exist and in what order. start records the sync
 * type, the total and the pending count, then writes every frame. handleResponse reports progress
 * and success from those counts, and a write failure ends the sync at once. A sync that is still
 * running is overwritten when another one starts.
 */
package com.elterio.enyamusic.device.utils

import app.device.util.DeviceMessageManager
import app.device.util.HexFormatter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.device.model.NEXG2DetailData
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.haohan.android.common.utils.toSafeInt

/**
 * Writes a whole tone to the NEXG2: its guitar EQ (00 11) and effects (00 12 to 00 18, in the order
 * NEXG2ResponseData reads them), and for a tone put into a slot its name there (00 32), reporting
 * progress on each answer. Sync type "1" puts a tone into a slot, "2" writes a snapshot back.
 */
class NEXG2SyncDataManager(private val callback: INEXG2SyncDataManager) {

    /**
     * When this is 0, no sync is running. While it is above 0, every 20-high answer counts down,
     * whatever its low byte.
     */
    private var pending = 0
    private var total = 0
    /**
     * This is handed back in every callback so the listener can tell a slot sync ("1") from a
     * write-back ("2").
     */
    private var syncType = ""

    /** Puts the tone into the slot (bank, preset) the guitar plays. */
    fun syncToDevice(data: NEXG2DetailData, bank: String, sort: String) {
        // Only the parts the tone has become frames. A tone with an EQ and only a delay gives two
        // frames, and the name frame makes three.
        val frames = frames(data)
        // The hex text is cut to 32 digits (16 bytes), and a shorter one is padded with '0'
        // digits.
        val name = HexFormatter.stringToHex(data.name).take(32).padEnd(32, '0')
        // The name frame is added last, after the EQ and the effects.
        frames += ("00" + HexFormatter.intToHex(2, bank.toSafeInt()) + HexFormatter.intToHex(2, sort.toSafeInt()) + name) to "0032"
        start("1", frames)
    }

    /** Writes the tone back as it was read (leaving a detail page without saving). */
    fun syncData(data: NEXG2DetailData) = start("2", frames(data))

    /**
     * The frame order here is the write order: EQ, then 12 to 18. Inside each frame, the order of
     * the values is the byte layout.
     */
    private fun frames(data: NEXG2DetailData): MutableList<Pair<String, String>> {
        // Every value becomes exactly one byte (two hex digits), after toSafeInt.
        fun bytes(vararg values: String?) = values.joinToString("") { HexFormatter.intToHex(2, it.toSafeInt()) }
        val frames = mutableListOf<Pair<String, String>>()
        // An empty or missing EQ produces no frame. Bands are written in the order getEqRates
        // gives, and a band missing from the map is sent as 12.
        data.eq?.guitarEq?.takeIf { it.isNotEmpty() }?.let { eq ->
            frames += NEXG2ConstantUtil.getEqRates().joinToString("") { HexFormatter.intToHex(2, (eq[it] ?: "12").toSafeInt()) } to "0011"
        }
        data.instrument?.toneInstrument?.let { tone ->
            tone.compress?.let { frames += bytes(it.switch, it.threshold, it.attack, it.release, it.ratio, it.level) to "0012" }
            tone.dist?.let { frames += bytes(it.switch, it.gain, it.tone, it.level, it.mix) to "0013" }
            tone.octave?.let { frames += bytes(it.switch, it.dry, it.wet) to "0014" }
            tone.fx?.let {
                frames += bytes(it.switch, it.type, it.rate0, it.depth0, it.rate1, it.depth1, it.rate2, it.depth2,
                    it.rate3, it.depth3, it.preDelay, it.level, it.range, it.mix) to "0015"
            }
            tone.bypassLevel?.let { frames += bytes(it.switch, it.level) to "0016" }
            tone.delay?.let { frames += bytes(it.switch, it.type, it.level, it.time, it.feedback) to "0017" }
            tone.reverb?.let { frames += bytes(it.switch, it.type, it.level, it.decay, it.preDelay, it.hp, it.lp) to "0018" }
        }
        return frames
    }

    /**
     * The counts are set before any frame is sent, so answers that arrive while frames are still
     * being written are already counted.
     */
    private fun start(type: String, frames: List<Pair<String, String>>) {
        syncType = type
        total = frames.size
        pending = frames.size
        callback.onSyncProgress(0f, type)
        // With no frames, success is reported at once and pending stays 0, so any later answers
        // are ignored.
        if (frames.isEmpty()) {
            callback.onSyncSuccess(type)
            return
        }
        // Frames are queued one after another without waiting for any answer.
        frames.forEach { (data, code) -> DeviceMessageManager.getInstance().writeData(data, code) }
    }

    fun handleResponse(event: NEXG2ResponseData) {
        // Answers are dropped when no sync is running or when they are not 20-high.
        if (pending == 0 || event.instructHigh != "20") return
        // With three frames, the first answer leaves 2 pending, giving a progress of (3 - 2) * 100
        // / 3 ≈ 33.3.
        pending--
        callback.onSyncProgress((total - pending) * 100f / total, syncType)
        if (pending == 0) {
            callback.onSyncSuccess(syncType)
        }
    }

    /**
     * Only the first failure of a running sync is reported. Setting pending to 0 also makes this
     * sync ignore any answers still to come.
     */
    fun handleWriteFailed() {
        if (pending > 0) {
            pending = 0
            callback.onSyncFailed(syncType)
        }
    }

    fun onWriteFailed() = handleWriteFailed()

    /**
     * onSyncChangeMode is part of the listener but is never called from this class.
     */
    interface INEXG2SyncDataManager {
        fun onSyncProgress(progress: Float, syncType: String)
        fun onSyncSuccess(syncType: String)
        fun onSyncFailed(syncType: String)
        fun onSyncChangeMode(bank: String, preset0: String, preset1: String, preset2: String, preset3: String)
    }
}
