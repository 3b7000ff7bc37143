// Stands in for the datatransport runtime's package-private pieces that ContextHolder.buildComponent and
// ServiceProvider wire (DaggerTransportRuntimeComponent, CreationContextFactory, SchemaManager and the
// kind-switched Dagger factories). The runtime itself is not stood in, so the merged factories
// build nothing.
package obfuscated

import android.content.Context
import com.google.android.datatransport.runtime.time.Clock
import javax.inject.Provider

class RuntimeComponent {
    var sharedProvider: Provider<*>? = null
    var contextProvider: Provider<*>? = null
    var contextBoundProvider: Provider<*>? = null
    var derivedProvider: Provider<*>? = null
    var combinedProvider: Provider<*>? = null
    var componentProvider: Provider<*>? = null
}

// CreationContextFactory: a backend's creation context from the app context and the two clocks.
class CreationContextFactory(val context: Context, wallClock: Clock, monotonicClock: Clock)

// SchemaManager: the event store's database under dbName at schema version SCHEMA_VERSION.
class SchemaManager(schemaVersion: Int, val context: Context, dbName: String) {
    companion object {
        @JvmField
        val SCHEMA_VERSION = 7
    }
}

open class MergedFactory(vararg inputs: Any?) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("the datatransport runtime is not stood in")
}

class PairFactory(first: Any?, second: Any?, kind: Int) : MergedFactory(first, second, kind)

class TripleFactory(first: Any?, second: Any?, third: Any?, kind: Int) : MergedFactory(first, second, third, kind)

class ContextBoundFactory(vararg inputs: Any?) : MergedFactory(*inputs)

class StoreBoundFactory(vararg inputs: Any?) : MergedFactory(*inputs)
