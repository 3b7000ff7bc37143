package obfuscated

import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class QueuedDispatcher : CoroutineDispatcher() {
    val queue: DispatchQueue = DispatchQueue()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val taskQueue = this.queue

        val mainImmediateDispatcher = Dispatchers.Main.immediate

        // Enqueue directly only when no dispatch is needed and the queue's flags hold it back
        if (!mainImmediateDispatcher.isDispatchNeeded(context) && !taskQueue.finished && taskQueue.paused) {
            val tasks = taskQueue.queue as ArrayDeque<Runnable>
            if (!tasks.offer(block)) {
                throw IllegalStateException("cannot enqueue any more runnables")
            }

            taskQueue.drainQueue()
            return
        }

        mainImmediateDispatcher.dispatch(context, DispatchTask(taskQueue, 15, block))
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {

        val mainImmediateDispatcher = Dispatchers.Main.immediate

        return mainImmediateDispatcher.isDispatchNeeded(context) || (!this.queue.finished && this.queue.paused)
    }
}
