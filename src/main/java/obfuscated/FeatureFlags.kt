/*
 * Optional behaviours switched by name; a name is off until it is put in enabled.
 */
package obfuscated

object FeatureFlags {
    val enabled = HashSet<String>()

    @JvmStatic
    fun isEnabled(name: String): Boolean = name in enabled
}
