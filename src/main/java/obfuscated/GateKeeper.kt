package obfuscated

/**
 * A named flag and its on/off value.
 */
public data class GateKeeper(
    val name: String,
    val value: Boolean
) {
    // The flag hashes as 1 when set and 0 otherwise.
    override fun hashCode(): Int = name.hashCode() * 31 + if (value) 1 else 0
}
