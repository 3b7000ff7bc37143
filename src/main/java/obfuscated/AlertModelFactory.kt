/*
 * Builds the one-button alert for a message resource, titled with the oops string.
 */
package obfuscated

import android.content.res.Resources
import androidx.annotation.StringRes
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.alerts.AlertModel

class AlertModelFactory(val resources: Resources) {
    fun create(@StringRes message: Int): AlertModel =
        AlertModel(resources.getString(R.string.oops), resources.getString(message), resources.getString(R.string.alert_ok), null)
}
