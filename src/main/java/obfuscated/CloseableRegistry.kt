/*
 * Collects AutoCloseable objects under a lock until the registry is marked closed. From then on,
 * each newly added closeable is closed at once instead of being stored.
 */
package obfuscated

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry {
    @Volatile
    var closed = false

    val lock = Any()

    val map: LinkedHashMap<String?, Any?> = LinkedHashMap()

    val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    companion object {
        @JvmStatic
        fun closeSafely(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    // Any exception thrown while closing, checked or not, is rethrown wrapped in a
                    // RuntimeException.
                    throw RuntimeException(e)
                }
            }
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeSafely(closeable)
            return
        }
        synchronized(lock) { closeables.add(closeable) }
    }
}
