// Stands in for DataStore's CorruptionHandler (internal in datastore-core 1.0.0): handleCorruption gives the
// data that replaces a corrupt file.
package obfuscated

import androidx.datastore.core.CorruptionException

interface CorruptionHandler {
    fun handleCorruption(e: CorruptionException): Any?
}
