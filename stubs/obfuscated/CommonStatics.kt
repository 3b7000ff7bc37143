// Stands in for a library static holder; its Compose runtime part is the snapshot
// system's lock.
package obfuscated

object CommonStatics {
    @JvmField
    val lock = Any()
}
