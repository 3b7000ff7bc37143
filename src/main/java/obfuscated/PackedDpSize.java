/*
 * Holds two floats packed as raw bits in one long. getWidth reads the high 32 bits and getHeight
 * the low 32 bits. For example, 0x3F80000040000000 gives 1.0 from getWidth and 2.0 from getHeight.
 */
package obfuscated;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getWidth(long packed) {
        // The shift moves the high word down, and the int cast drops the sign-extended upper bits,
        // leaving just the stored float bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getHeight(long packed) {
        // The mask keeps only the low 32 bits before they are reinterpreted as a float.
        return Float.intBitsToFloat((int) (4294967295L & packed));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedDpSize) {
            long other = ((PackedDpSize) obj).packedValue;
            // Compares the raw packed bits, so NaN payloads must match exactly and 0.0 differs
            // from -0.0.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long packed = this.packedValue;
        // 9205357640488583168L is the packed value marking an unspecified size
        if (packed != 9205357640488583168L) {
            // Prints the high-word value first, then the low-word value, joined by " x ".
            return DpValue.format(getWidth(packed)) + " x " + DpValue.format(getHeight(packed));
        }
        return "DpSize.Unspecified";
    }
}
