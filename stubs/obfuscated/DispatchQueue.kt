// Stands in for androidx.lifecycle's internal DispatchQueue (lifecycle-runtime-ktx), the queue behind
// QueuedDispatcher: whether it is paused or finished, the queued tasks, and drainQueue, which runs them
// while they may run.
package obfuscated

import java.util.ArrayDeque

class DispatchQueue {
    @JvmField var paused = false
    @JvmField var finished = false
    @JvmField var isDraining = false
    @JvmField val queue = ArrayDeque<Runnable>()

    fun drainQueue() {
        if (isDraining) return
        try {
            isDraining = true
            while (queue.isNotEmpty() && (finished || !paused)) queue.poll()?.run()
        } finally {
            isDraining = false
        }
    }
}

// Stands in for the library's kind-switched Runnable; kind 15 is DispatchQueue's enqueue of a task run
// on the main dispatcher.
class DispatchTask(val queue: DispatchQueue, kind: Int, val block: Runnable) : Runnable {
    override fun run() {
        check(queue.queue.offer(block)) { "cannot enqueue any more runnables" }
        queue.drainQueue()
    }
}
