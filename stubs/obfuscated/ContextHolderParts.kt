// Stands in for the library interfaces and classes that ContextHolder's merged roles implement or use:
// Glide's resource ModelLoaderFactory (LoaderFactory, LoaderRegistry, DataLoader and its resource
// loaders, which keep their arguments and load nothing), Play services' PackageManagerWrapper
// (ContextOwner) and wrapper (WrappedValue), the phenotype overrides supplier (ValueProvider, the
// overrides cache and holder) and emoji2's background metadata loader (MetadataLoader, ViewTreeUtils
// for its callback, NamedThreadFactory).
package obfuscated

import android.content.Context
import androidx.collection.SimpleArrayMap
import com.google.common.base.Optional
import java.util.concurrent.ThreadFactory

interface LoaderFactory {
    fun build(multiFactory: LoaderRegistry): DataLoader
}

interface LoaderRegistry {
    fun loaderFor(modelClass: Class<*>, dataClass: Class<*>): DataLoader
}

interface DataLoader

class ContextDataLoader(val context: Context?, val delegate: Any?) : DataLoader

class ContextKindLoader(val context: Context?, kind: Int) : DataLoader

interface WrappedValue {
    fun getWrapped(): Any?
}

interface ValueProvider {
    fun get(): Any?
}

interface ContextOwner

interface MetadataLoader {
    fun load(viewTreeUtils: ViewTreeUtils?)
}

abstract class ViewTreeUtils {
    abstract fun onFailed(throwable: Throwable?)
}

class NamedThreadFactory(val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).apply { priority = Thread.MIN_PRIORITY }
}

typealias OverrideMap = SimpleArrayMap<String, Any?>

class HermeticOverrides(val overrides: OverrideMap)

object HermeticOverridesCache {
    @JvmStatic
    var cachedOverrides: Optional<*>? = null
}

// The flag state and defaults that the overrides path reads without using; the flags registered so far.
object FlagRegistry {
    val sharedState = Any()

    @JvmField
    val flags = ArrayList<MeasurementFlag<*>>()
}

object FlagDefaults {
    val defaultValue: Any? = null
}
