// Stands in for a merged static holder of the minified build; its Compose runtime part is the snapshot
// system's lock.
package obfuscated

object CommonStatics {
    @JvmField
    val lock = Any()
}
