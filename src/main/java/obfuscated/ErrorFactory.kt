/*
 * Builds the general error alert. With a retry action it offers Retry, which runs that action,
 * beside Cancel, which runs dismiss; without one it is the plain alert of AlertModelFactory.
 */
package obfuscated

import android.content.res.Resources
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel

class ErrorFactory(val alertModelFactory: AlertModelFactory, val resources: Resources) {
    fun create(retry: (() -> Any?)?, dismiss: (() -> Any?)? = null): AlertModel {
        if (retry == null) {
            return alertModelFactory.create(R.string.default_error)
        }
        return AlertModel(
            resources.getString(R.string.oops),
            resources.getString(R.string.default_error),
            resources.getString(R.string.alert_retry),
            resources.getString(R.string.cancel),
            { retry() },
            { dismiss?.invoke() })
    }
}
