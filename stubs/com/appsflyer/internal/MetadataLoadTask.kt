// Stands in for a kind-switched Runnable class placed in this package (not AppsFlyer API). Kind 8
// is emoji2's background metadata load: this machine has no emoji font provider, so the load fails as
// it does on a device without one, and the loader's executor is shut down.
package com.appsflyer.internal

import java.util.concurrent.ThreadPoolExecutor
import obfuscated.ContextHolder
import obfuscated.ViewTreeUtils

class MetadataLoadTask(holder: ContextHolder, val callback: ViewTreeUtils?, val executor: ThreadPoolExecutor, kind: Int) : Runnable {
    override fun run() {
        try {
            callback?.onFailed(RuntimeException("EmojiCompat font provider not available on this device."))
        } finally {
            executor.shutdown()
        }
    }
}
