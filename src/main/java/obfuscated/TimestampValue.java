/*
 * Immutable TimestampValueBase subtype carrying one long, set once by the constructor.
 */
package obfuscated;

public final class TimestampValue extends TimestampValueBase {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
