// Stands in for Jetpack Compose ui-unit (renderer): IntSize's equality and text (width in the high word,
// height in the low word).
package obfuscated

object SizeUtils {
    @JvmStatic
    fun areEqual(a: Long, b: Long) = a == b

    @JvmStatic
    fun format(size: Long) = "${size shr 32} x ${size.toInt()}"
}
