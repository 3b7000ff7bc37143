/*
 * Exposes an Int current value on top of a replaying shared-flow base, reading it from the newest
 * slot in the buffer. Reads and updates lock on the instance.
 */
package obfuscated

import kotlinx.coroutines.channels.BufferOverflow

class IntStateFlowImpl(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.SharedFlowBuffer(replay, extraBufferCapacity, onBufferOverflow), StateFlowHolder {
    /**
     * Needs a non-null buffer, so !! throws if it has never been allocated. The bitmask wraps the
     * index correctly only when the buffer size is a power of two.
     */
    override fun getValue(): Int {
        synchronized(this) {
            val buffer = this.buffer!!
            // Slot of the most recently replayed value in the ring buffer.
            val index = (replayIndex + (this.head + bufferSize - replayIndex).toInt() - 1L).toInt() and (buffer.size - 1)
            return (buffer[index] as Number).toInt()
        }
    }

    /**
     * The read and the emit happen under the same lock, so two concurrent addToValue calls cannot
     * add to the same old value. For example, value 5 with delta 3 emits 8. Int overflow wraps
     * around.
     */
    fun addToValue(delta: Int) {
        synchronized(this) {
            val buffer = this.buffer!!
            val index = (replayIndex + (this.head + bufferSize - replayIndex).toInt() - 1L).toInt() and (buffer.size - 1)
            val result = (buffer[index] as Number).toInt() + delta
            tryEmit(result)
        }
    }
}
