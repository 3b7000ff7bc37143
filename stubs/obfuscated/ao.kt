// Stands in for DataStore's CorruptionHandler (internal in datastore-core 1.0.0): a gives the data that
// replaces a corrupt file.
package obfuscated

import androidx.datastore.core.CorruptionException

interface ao {
    fun a(e: CorruptionException): Any?
}
