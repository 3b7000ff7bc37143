/*
 * Holds a session's ids, index and start time in microseconds, and compares by all four fields.
 */
package obfuscated

data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
)
