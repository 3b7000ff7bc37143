/*
 * Converts Duration to and from an ISO-8601 duration string such as "PT1H30M" or "-PT0.5S".
 * Deserializing parses the decoded text and rewraps parse failures with that text in the message.
 * Serializing writes the sign first, then only the hour, minute and second parts that are needed,
 * with seconds and their fraction written by Duration.appendFractional.
 */
package obfuscated

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DurationIsoSerializer : KSerializer<Duration> {
    override val descriptor = PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Duration {
        val isoString = decoder.decodeString()
        return try {
            // Only IllegalArgumentException is rewrapped, with the original kept as the cause; any
            // other exception passes through unchanged.
            Duration.parseIsoString(isoString)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Invalid ISO duration string format: '$isoString'.", e)
        }
    }

    override fun serialize(encoder: Encoder, value: Duration) {
        val builder = StringBuilder()
        if (value.isNegative()) {
            builder.append('-')
        }
        builder.append("PT")
        // Negating a negative value first makes every component below non-negative, so the sign
        // appears only once, before "PT".
        val absolute = if (value.isNegative()) -value else value
        var hours = absolute.toLong(DurationUnit.HOURS)
        // Minutes are the remainder within the hour, so 90 minutes gives hours 1 and minutes 30,
        // which is written as PT1H30M.
        val minutes = if (absolute.isInfinite()) 0 else (absolute.toLong(DurationUnit.MINUTES) % 60).toInt()
        val seconds = absolute.secondsComponent
        val nanoseconds = absolute.nanosecondsComponent
        // Infinite durations are written with a fixed, very large hour count
        if (value.isInfinite()) {
            hours = 9999999999999L
        }
        val hasHours = hours != 0L
        val hasSeconds = seconds != 0 || nanoseconds != 0
        // Minutes are also written when they sit between written hours and seconds
        val hasMinutes = minutes != 0 || (hasSeconds && hasHours)
        if (hasHours) {
            builder.append(hours)
            builder.append('H')
        }
        if (hasMinutes) {
            builder.append(minutes)
            builder.append('M')
        }
        // A zero duration is still written as seconds
        if (hasSeconds || (!hasHours && !hasMinutes)) {
            Duration.appendFractional(builder, seconds, nanoseconds, 9, "S", true)
        }
        encoder.encodeString(builder.toString())
    }
}
