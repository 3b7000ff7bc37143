// Stands in for Jetpack Compose (renderer): Density and the packed units (TextUnit, Offset, Size, DpSize,
// IntSize, Dp) as the code uses them. A TextUnit keeps its unit type above bit 32 and
// its value's float bits below; an Offset or Size keeps x or width in the high word, y or height low.
package obfuscated

/** Density with the TextUnit conversions of FontScaling: sp to dp (toPx) and dp to sp (toSp). */
interface Density {
    val density: Float
    val fontScale: Float

    fun toPx(sp: Long): Float {
        check(FloatUtils.isSameType(PackedValueUtils.getType(sp), 4294967296L)) { "Only Sp can convert to Px" }
        return PackedValueUtils.getValue(sp) * fontScale
    }

    fun toSp(value: Float): Long = PackedValueUtils.sp(value / fontScale)
}

/** FontScaleConverter: a non-linear sp to dp curve. */
interface Converter {
    fun convertFromSp(value: Float): Float
    fun convertToSp(value: Float): Float
}

object FloatUtils {
    @JvmStatic
    fun isSameType(a: Long, b: Long) = a == b
}

object PackedValueUtils {
    @JvmStatic
    fun getType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits(packed.toInt())

    /** A value in sp. */
    @JvmStatic
    fun sp(value: Float): Long = 4294967296L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}

object IntHasher {
    @JvmStatic
    fun combine(hash: Int, value: Float, multiplier: Int) = (hash + value.hashCode()) * multiplier
}

object DpValue {
    @JvmStatic
    fun format(value: Float) = "$value.dp"
}

object OffsetMath {
    @JvmStatic
    fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long) = Float.fromBits(offset.toInt())
}

object PackedOffsets {
    @JvmStatic
    fun getX(offset: Long) = OffsetMath.x(offset)

    @JvmStatic
    fun getY(offset: Long) = OffsetMath.y(offset)
}

object SizeMath {
    @JvmStatic
    fun width(size: Long) = OffsetMath.x(size)

    @JvmStatic
    fun height(size: Long) = OffsetMath.y(size)
}

object PackedSize {
    @JvmStatic
    fun getWidth(size: Long) = SizeMath.width(size)

    @JvmStatic
    fun getHeight(size: Long) = SizeMath.height(size)
}

object PackedSizeMath {
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun center(size: Long) = pack(SizeMath.width(size) / 2, SizeMath.height(size) / 2)
}

object CornerRadiusMath {
    @JvmField
    val zero = 0L

    @JvmStatic
    fun x(radius: Long) = OffsetMath.x(radius)

    @JvmStatic
    fun y(radius: Long) = OffsetMath.y(radius)
}

/** Size(width, height), as the draw transform makes one. */
object SizeKt {
    @JvmStatic
    fun Size(width: Float, height: Float) = PackedSizeMath.pack(width, height)
}

/** Size.width and height. */
object Size {
    @JvmStatic
    fun getWidth(size: Long) = SizeMath.width(size)

    @JvmStatic
    fun getHeight(size: Long) = SizeMath.height(size)
}

/** Offset.x and y. */
object Offset {
    @JvmStatic
    fun getX(offset: Long) = OffsetMath.x(offset)

    @JvmStatic
    fun getY(offset: Long) = OffsetMath.y(offset)
}

/** The precondition failure of Compose's inline-class helpers. */
object InlineClassHelperKt {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}

/** IntRect. */
data class IntRectangle(val left: Int, val top: Int, val right: Int, val bottom: Int)
