/*
 * The session of this run of the app (FAQ link, survey, whether the survey was skipped) and the
 * name of the screen shown last.
 */
package obfuscated

import us.zalvonor.zalvonor.core.models.SessionModel

class SessionManager {
    var session: SessionModel = SessionModel()
    var activeFragment: String? = null
        private set

    fun setActiveFragment(name: String) {
        activeFragment = name
    }
}
