// Stands in for the library interfaces that InputUtils' merged roles implement, and
// the pieces they build: OkHttp's Conscrypt socket-adapter factory, protobuf's byte-array copier, a
// SHA-256 digest holder factory, the measurement SDK's phenotype flags (read at their defaults: no
// overrides are served here; they register in ContextHolderParts' FlagRegistry), a list factory, Play Integrity's component name, a timeout runner and its
// scope, a packed-long mapper, and Firebase components' factory, container and executor qualifier.
package obfuscated

import java.security.MessageDigest
import java.util.concurrent.Executor
import java.util.function.Supplier
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.SocketAdapter

interface SocketAdapterFactory {
    fun adaptSocket(androidSocket: SSLSocket): SocketAdapter
    fun isConscryptSocket(socket: SSLSocket): Boolean
}

interface ByteRangeCopier {
    fun copyRange(input: ByteArray, offset: Int, byteCount: Int): ByteArray
}

interface InstanceFactory {
    fun create(): Any
}

class MessageDigestHolder(val digest: MessageDigest)

interface FlagValueSupplier {
    fun get(): Any
}

/** A phenotype flag at its default value. */
class MeasurementFlag<T>(private val defaultValue: T) {
    fun get(): T = defaultValue
}

class FlagSupplierHolder<T>(@JvmField val supplier: Supplier<T>)

class Kind19Flags {
    companion object {
        @JvmField
        val FLAG = MeasurementFlag(false).also { FlagRegistry.flags.add(it) }
    }
}

class Kind20Flags {
    companion object {
        @JvmField
        val FLAG = MeasurementFlag(false).also { FlagRegistry.flags.add(it) }
    }
}

class Kind21Flags {
    companion object {
        @JvmField
        val FLAG = MeasurementFlag(false).also { FlagRegistry.flags.add(it) }
    }
}

object Kind19FlagHolder {
    @JvmField
    val instance = FlagSupplierHolder(Supplier { Kind19Flags() })
}

object Kind20FlagHolder {
    @JvmField
    val instance = FlagSupplierHolder(Supplier { Kind20Flags() })
}

object Kind21FlagHolder {
    @JvmField
    val instance = FlagSupplierHolder(Supplier { Kind21Flags() })
}

class LongFlags {
    companion object {
        @JvmField
        val KIND_22_VALUE = MeasurementFlag(0L).also { FlagRegistry.flags.add(it) }

        @JvmField
        val KIND_23_VALUE = MeasurementFlag(0L).also { FlagRegistry.flags.add(it) }

        @JvmField
        val KIND_24_VALUE = MeasurementFlag(0L).also { FlagRegistry.flags.add(it) }

        @JvmField
        val KIND_25_VALUE = MeasurementFlag(0L).also { FlagRegistry.flags.add(it) }

        @JvmField
        val DEFAULT_VALUE = MeasurementFlag(0L).also { FlagRegistry.flags.add(it) }
    }
}

object LongFlagHolder {
    @JvmField
    val supplier = Supplier { LongFlags() }
}

interface ListFactory {
    fun createList(): Any
}

interface IntegrityComponentSupplier {
    fun createStandardIntegrity(): Any
}

class NamedComponent(val name: String)

class TimeoutScope(val timeoutMillis: Long)

interface TimeoutRunner {
    suspend fun runWithTimeout(timeoutMillis: Long, block: suspend TimeoutScope.() -> Any?)
}

class PackedLong(val value: Long)

interface LongMapper {
    fun mapLong(value: Long, index: Int, mapToRange: (PackedLong) -> PackedLong): Long
}

/** A component's type under a qualifier annotation. */
data class Qualified(val qualifier: Class<out Annotation>, val type: Class<*>)

/** Resolves the components registered under qualified types. */
class ComponentContainer {
    val components = HashMap<Qualified, Any>()

    fun get(qualified: Qualified): Any? = components[qualified]
}

@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier

class ExecutorHolder(val executor: Executor)

interface ComponentFactory {
    fun createComponent(container: ComponentContainer): Any
}
