// Stands in for the unidentified library base class of TimestampValue.
package obfuscated;

public abstract class TimestampValueBase {
}
