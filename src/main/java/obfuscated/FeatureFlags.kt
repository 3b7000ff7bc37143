/*
 * The app's feature switches, by name; a name not listed here is off.
 */
package obfuscated

object FeatureFlags {
    val enabled = hashSetOf("CHECKOUT_COMPLETE_CONFETTI_ENABLED")

    @JvmStatic
    fun isEnabled(name: String): Boolean = name in enabled
}
