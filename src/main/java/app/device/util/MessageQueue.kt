package app.device.util

import java.util.LinkedList

/**
 * The frames waiting for the device, one in flight at a time: the head is sent (nextData) and
 * stays queued until finish() takes it off, so the next one goes only after the answer.
 */
class MessageQueue(private val callBack: IMessageQueueCallBack) {

    interface IMessageQueueCallBack {
        /** The head frame may be sent now: fetch it with nextData(). */
        fun onStart()
    }

    private val queue = LinkedList<ByteArray>()
    private var inFlight = false

    @Synchronized
    fun add(data: ByteArray) {
        queue.add(data)
        sendNext()
    }

    /** The head frame, now in flight; null when the queue is empty. */
    @Synchronized
    fun nextData(): ByteArray? {
        val data = queue.peek()
        inFlight = data != null
        return data
    }

    /** The frame in flight got its answer: it leaves the queue. */
    @Synchronized
    fun finish() {
        if (inFlight) {
            queue.poll()
            inFlight = false
        }
    }

    @Synchronized
    fun sendNext() {
        if (!inFlight && queue.isNotEmpty()) {
            callBack.onStart()
        }
    }

    @Synchronized
    fun clear() {
        queue.clear()
        inFlight = false
    }

    /** Frames not answered yet, the one in flight included. */
    @Synchronized
    fun messageCount(): Int = queue.size
}
