// Stands in for androidx.lifecycle's CreationExtras and its Key (lifecycle 2.5; the build has 2.3.1):
// extras handed to a ViewModel factory, read by key. Its empty instance is EmptyLookup.
package obfuscated

abstract class CreationExtras {
    val map: MutableMap<OptionKey<*>, Any?> = LinkedHashMap()

    abstract operator fun <T> get(key: OptionKey<T>): T?
}

interface OptionKey<T>
