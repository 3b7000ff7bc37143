/*
 * Collection helpers: the starting capacity of a list mapped from an iterable.
 */
package obfuscated

object CollectionUtils {
    @JvmStatic
    fun mapSize(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
