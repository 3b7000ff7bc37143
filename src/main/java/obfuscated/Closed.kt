/*
 * Terminal channel state; two Closed values are equal when their causes are equal, and a null
 * cause hashes to 0.
 */
package obfuscated

/**
 * Represents a closed state, holding the [cause] it was closed with, if any.
 */
class Closed(
    val cause: Throwable?
) : ChannelState() {

    override fun equals(other: Any?): Boolean {
        return other is Closed && cause == other.cause
    }

    override fun hashCode(): Int {
        return cause?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Closed($cause)"
    }
}
