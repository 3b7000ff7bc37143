// Stands in for kotlinx.coroutines' internal SharedFlowImpl, the base of IntStateFlowImpl, as far as
// emitting with no collectors goes: the ring buffer n (its size a power of two), the replay index t, the
// buffered count v, the head n() and tryEmit a(), which keeps the last `replay` values.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

open class g(val replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) {
    @JvmField var n: Array<Any?>? = null
    @JvmField var t = 0L
    @JvmField var v = 0

    fun n(): Long = t

    fun a(value: Any?): Boolean {
        synchronized(this) {
            if (replay == 0) return true
            val old = n
            val buffer = if (old != null && v < old.size) old else arrayOfNulls<Any?>(if (old == null) 2 else old.size * 2)
            if (old != null && buffer !== old) {
                for (i in 0 until v) buffer[(t + i).toInt() and (buffer.size - 1)] = old[(t + i).toInt() and (old.size - 1)]
            }
            n = buffer
            buffer[(t + v).toInt() and (buffer.size - 1)] = value
            v++
            if (v > replay) {
                buffer[t.toInt() and (buffer.size - 1)] = null
                v--
                t++
            }
            return true
        }
    }
}
