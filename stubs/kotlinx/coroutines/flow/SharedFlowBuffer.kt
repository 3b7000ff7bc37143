// Stands in for kotlinx.coroutines' internal SharedFlowImpl, the base of IntStateFlowImpl, as far as
// emitting with no collectors goes: the ring buffer (its size a power of two), the replay index, the
// buffered count, the head and tryEmit, which keeps the last `replay` values.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

open class SharedFlowBuffer(val replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var replayIndex = 0L
    @JvmField var bufferSize = 0

    val head: Long get() = replayIndex

    fun tryEmit(value: Any?): Boolean {
        synchronized(this) {
            if (replay == 0) return true
            val old = buffer
            val next = if (old != null && bufferSize < old.size) old else arrayOfNulls<Any?>(if (old == null) 2 else old.size * 2)
            if (old != null && next !== old) {
                for (i in 0 until bufferSize) next[(replayIndex + i).toInt() and (next.size - 1)] = old[(replayIndex + i).toInt() and (old.size - 1)]
            }
            buffer = next
            next[(replayIndex + bufferSize).toInt() and (next.size - 1)] = value
            bufferSize++
            if (bufferSize > replay) {
                next[replayIndex.toInt() and (next.size - 1)] = null
                bufferSize--
                replayIndex++
            }
            return true
        }
    }
}
