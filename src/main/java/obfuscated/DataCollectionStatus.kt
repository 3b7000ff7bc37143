/*
 * Groups the performance and crashlytics collection states with the session sampling rate.
 */
package obfuscated

import com.google.firebase.sessions.DataCollectionState

data class DataCollectionStatus(
    val performance: DataCollectionState,
    val crashlytics: DataCollectionState,
    val sessionSamplingRate: Double
)
