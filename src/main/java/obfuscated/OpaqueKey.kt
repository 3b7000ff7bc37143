/*
 * Wraps a string so that instances compare and hash by the key's value, which lets equal keys act
 * as the same map key.
 */
package obfuscated

class OpaqueKey(val key: String) {
    override fun toString(): String = "OpaqueKey(key=$key)"

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is OpaqueKey -> false
            key != other.key -> false
            else -> true
        }

    override fun hashCode(): Int = key.hashCode()
}
