// Stands in for androidx.lifecycle's internal DispatchQueue (lifecycle-runtime-ktx), the queue behind
// QueuedDispatcher: a paused, b finished, d the queued tasks, b() drains them while they may run.
package obfuscated

import java.util.ArrayDeque

class N5 {
    @JvmField var a = false
    @JvmField var b = false
    @JvmField var c = false
    @JvmField val d = ArrayDeque<Runnable>()

    fun b() {
        if (c) return
        try {
            c = true
            while (d.isNotEmpty() && (b || !a)) d.poll()?.run()
        } finally {
            c = false
        }
    }
}

// Stands in for the minifier's merged Runnable class; kind 15 is DispatchQueue's enqueue of a task run
// on the main dispatcher.
class DispatchTask(val queue: N5, kind: Int, val block: Runnable) : Runnable {
    override fun run() {
        check(queue.d.offer(block)) { "cannot enqueue any more runnables" }
        queue.b()
    }
}
