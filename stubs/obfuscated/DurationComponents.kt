// Stands in for kotlin.time.Duration's internal members secondsComponent, nanosecondsComponent and
// appendFractional, which DurationIsoSerializer copies from the stdlib.
package obfuscated

import kotlin.time.Duration

val Duration.secondsComponent: Int get() = toComponents { _, _, seconds, _ -> seconds }

val Duration.nanosecondsComponent: Int get() = toComponents { _, _, _, nanoseconds -> nanoseconds }

// Appends whole, then the fraction padded to fractionalSize digits with trailing zeros cut (to a multiple of
// three digits when isoZeroes), then unit.
fun Duration.Companion.appendFractional(builder: StringBuilder, whole: Int, fractional: Int, fractionalSize: Int, unit: String, isoZeroes: Boolean) {
    builder.append(whole)
    if (fractional != 0) {
        val digits = fractional.toString().padStart(fractionalSize, '0')
        val significant = digits.indexOfLast { it != '0' } + 1
        builder.append('.').append(digits, 0, if (!isoZeroes && significant < 3) significant else (significant + 2) / 3 * 3)
    }
    builder.append(unit)
}
