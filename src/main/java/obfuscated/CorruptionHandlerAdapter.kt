/*
 * Hands a DataStore CorruptionException to a supplied lambda and returns the replacement value
 * that the lambda produces.
 */
package obfuscated

import androidx.datastore.core.CorruptionException

class CorruptionHandlerAdapter(
    private val produceNewData: (CorruptionException) -> Any?
) : CorruptionHandler {
    override fun handleCorruption(e: CorruptionException): Any? {
        return this.produceNewData.invoke(e)
    }
}
