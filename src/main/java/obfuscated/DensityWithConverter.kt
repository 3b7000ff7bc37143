/*
 * Implements Density with density and fontScale fixed at construction and hands sp conversions to
 * a Converter. toSp tags the converter's result with the sp unit, and toPx accepts only values
 * carrying that tag. equals, hashCode and toString cover all three properties.
 */
package obfuscated

class DensityWithConverter(
	override val density: Float,
	override val fontScale: Float,
	val converter: Converter
) : Density
{
	override fun toPx(sp: Long): Float
	{
		// 4294967296L is the packed unit type for sp
		if (!FloatUtils.isSameType(PackedValueUtils.getType(sp), 4294967296L))
			throw IllegalStateException("Only Sp can convert to Px")
		return this.converter.convertFromSp(PackedValueUtils.getValue(sp))
	}

	override fun equals(other: Any?): Boolean
	{
		if (this === other)
			return true
		if (other !is DensityWithConverter)
			return false
		val density = other.density
		if (this.density.compareTo(density) != 0)
			return false
		if (this.fontScale.compareTo(other.fontScale) != 0)
			return false
		if (this.converter != other.converter)
			return false
		return true
	}

	override fun hashCode(): Int
	{
		val hash = IntHasher.combine(this.density.hashCode() * 31, this.fontScale, 31)
		return this.converter.hashCode() + hash
	}

	override fun toString(): String
	{
		return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")"
	}

	override fun toSp(value: Float): Long
	{
		// This uses the same unit tag that toPx checks, so toPx(toSp(x)) reaches convertFromSp
		// instead of throwing.
		return ImageFromSource.pack(4294967296L, this.converter.convertToSp(value))
	}
}
