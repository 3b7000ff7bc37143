/*
 * The analytics backends the app reports to (Firebase, the ad network's logger, AppsFlyer), with the
 * user the events belong to.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsProvider(
    val context: Context,
    val firebaseAnalytics: FirebaseAnalytics,
    val facebookLogger: ContextService,
    val appsFlyer: AppsFlyerLib,
    val userRepository: UserRepository
) {
    fun logEvent(name: String, params: Bundle) {
        params.putString("user_id", userRepository.userSession.id)
        firebaseAnalytics.logEvent(name, params)
    }
}
