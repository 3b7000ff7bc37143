package obfuscated

import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext

class QueuedDispatcher : Sn() {
    val queue: N5 = N5()

    override fun G(context: CoroutineContext, block: Runnable) {
        val taskQueue = this.queue

        val dispatchers = vu.a
        val mainImmediateDispatcher = DT.a.j

        // Enqueue directly only when no dispatch is needed and the queue's flags hold it back
        if (!mainImmediateDispatcher.I(context) && !taskQueue.b && taskQueue.a) {
            val tasks = taskQueue.d as ArrayDeque<Runnable>
            if (!tasks.offer(block)) {
                throw IllegalStateException("cannot enqueue any more runnables")
            }

            taskQueue.b()
            return
        }

        mainImmediateDispatcher.G(context, DispatchTask(taskQueue, 15, block))
    }

    override fun I(context: CoroutineContext): Boolean {

        val dispatchers = vu.a
        val mainImmediateDispatcher = DT.a.j

        return mainImmediateDispatcher.I(context) || (!this.queue.b && this.queue.a)
    }
}
