/*
 * Immutable pair of display density and font scale with value semantics. Two instances are equal
 * and hash alike when both floats match bit for bit under Float.compare.
 */
package obfuscated;

public final class DensityValues implements Density {
    public final float density;
    public final float fontScale;

    public DensityValues(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityValues)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (!(Float.compare(this.density, ((DensityValues) other).density) == 0)) {
            return false;
        }
        if (!(Float.compare(this.fontScale, ((DensityValues) other).fontScale) == 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two float hashes, so swapping density and
        // fontScale usually gives a different hash.
        return (Float.hashCode(this.density) * 31) + Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ComposeNodeUpdater.finishString(new StringBuilder("DensityImpl(density=").append(density).append(", fontScale="), fontScale, ')');
    }
}
