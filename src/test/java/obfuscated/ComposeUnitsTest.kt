/*
 * Tests Compose-style value helpers: sp conversion through a pluggable converter, packed dp sizes,
 * a delayed animation curve and a list view over a range of another list. Each test drives one
 * helper with small numbers whose results can be worked by hand.
 */
package obfuscated

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ComposeUnitsTest {
    @Test
    fun densityWithConverterConvertsSpThroughItsConverter() {
        val doubling = object : Converter {
            override fun convertFromSp(value: Float) = value * 2
            override fun convertToSp(value: Float) = value / 2
        }
        // With the doubling converter, toSp(10) gives 5 and toPx gives 10 back; the expected
        // values follow the converter alone.
        val density = DensityWithConverter(3f, 1.5f, doubling)
        val sp = density.toSp(10f)
        assertEquals(5f, PackedValueUtils.getValue(sp))
        assertEquals(10f, density.toPx(sp))
        // toPx accepts only sp values, so this em value makes it throw IllegalStateException
        // instead of converting.
        val em = 8589934592L or 5f.toRawBits().toLong()
        assertThrows(IllegalStateException::class.java) { density.toPx(em) }
    }

    @Test
    fun packedDpSizeKeepsWidthInTheHighWord() {
        // pack(2, 1) must read back as width 2 and height 1, and toString prints each as a float
        // followed by .dp.
        val packed = PackedSizeMath.pack(2f, 1f)
        assertEquals(2f, PackedDpSize.getWidth(packed))
        assertEquals(1f, PackedDpSize.getHeight(packed))
        assertEquals("2.0.dp x 1.0.dp", PackedDpSize(packed).toString())
        // This packed value is treated as unspecified and prints as DpSize.Unspecified rather than
        // as two numbers.
        assertEquals("DpSize.Unspecified", PackedDpSize(9205357640488583168L).toString())
    }

    private class V(val value: Long) : AnimationVector()

    @Test
    fun delayedEasingHoldsStartThenShiftsPlayTime() {
        val inner = object : AnimationCurve {
            override val isConstant = false
            override fun getDurationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) = 300L
            override fun getValueFromEnd(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = V(-playTimeNanos)
            override fun getValueFromStart(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector = V(playTimeNanos)
        }
        val start = V(0)
        val velocity = V(7)
        /**
         * The 100 ns delay is added to the inner 300 ns, giving 400. During the delay,
         * getValueFromStart returns the start value and getValueFromEnd returns the initial
         * velocity, each unchanged. After the delay, play time is reduced by 100, so 150 reaches
         * the inner curve as 50 or -50.
         */
        val easing = DelayedEasing(inner, 100)
        assertEquals(400L, easing.getDurationNanos(start, V(1), velocity))
        assertSame(start, easing.getValueFromStart(80, start, V(1), velocity))
        assertEquals(50L, (easing.getValueFromStart(150, start, V(1), velocity) as V).value)
        assertSame(velocity, easing.getValueFromEnd(80, start, V(1), velocity))
        assertEquals(-50L, (easing.getValueFromEnd(150, start, V(1), velocity) as V).value)
    }

    @Test
    fun listSliceEditsGoThroughToTheBackingList() {
        val backing = mutableListOf("a", "b", "c", "d", "e")
        // The slice covers backing indices 1 until 4. add inserts at the slice's end, before e in
        // the backing list, and the slice grows to match.
        val slice = ListSlice(backing, 1, 4)
        assertEquals(listOf("b", "c", "d"), slice.toList())
        slice.add("x")
        assertEquals(listOf("a", "b", "c", "d", "x", "e"), backing)
        assertEquals("b", slice.removeAt(0))
        assertEquals(listOf("c", "d", "x"), slice.toList())
        // After one add and one remove the slice holds three elements, so index 3 is out of range.
        assertThrows(IndexOutOfBoundsException::class.java) { slice[3] }
        // Clearing a sublist of the slice removes c and d from the backing list and shrinks the
        // slice to the single element x.
        slice.subList(0, 2).clear()
        assertEquals(listOf("a", "x", "e"), backing)
        assertEquals(listOf("x"), slice.toList())
        val iterator = slice.listIterator()
        iterator.next()
        // set through the slice's iterator replaces x in place in the backing list.
        iterator.set("y")
        assertEquals(listOf("a", "y", "e"), backing)
    }
}
