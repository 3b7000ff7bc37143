/*
 * Immutable session-start event that pairs session details with application details; equality
 * compares only those two fields.
 */
package obfuscated

import com.google.firebase.sessions.EventType

/**
 * Event containing the data of a session start.
 *
 * [SessionEvent] are immutable once created.
 */
class SessionEvent(
    val sessionData: SessionDetails,
    val applicationInfo: ApplicationDetails
) {

    override fun equals(other: Any?): Boolean = (this === other) ||
        (
            other is SessionEvent &&
                sessionData == other.sessionData &&
                applicationInfo == other.applicationInfo
            )

    override fun hashCode(): Int {
        // The hash is seeded with the constant SESSION_START type, so it varies only with the two
        // compared fields and stays consistent with equals.
        var result = EventType.SESSION_START.hashCode()
        result = 31 * result + sessionData.hashCode()
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionEvent(" +
            "eventType=${EventType.SESSION_START}, " +
            "sessionData=$sessionData, " +
            "applicationInfo=$applicationInfo" +
            ")"
    }
}
