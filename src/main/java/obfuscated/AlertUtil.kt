/*
 * Shows an AlertModel as a dialog: title, message, the positive button with its listener, the
 * negative button when the model has one, and whether a tap outside cancels it.
 */
package obfuscated

import android.content.Context
import androidx.appcompat.app.AlertDialog
import us.zalvonor.zalvonor.core.models.alerts.AlertModel

class AlertUtil {
    lateinit var activityHolder: AlertActivityHolder

    fun showAlert(context: Context, alertModel: AlertModel): AlertDialog =
        build(context, alertModel).apply { show() }

    companion object {
        @JvmStatic
        fun build(context: Context, alertModel: AlertModel): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(alertModel.title)
                .setMessage(alertModel.message)
                .setCancelable(alertModel.isCancelable)
                .setPositiveButton(alertModel.positiveButtonText) { _, _ -> alertModel.positiveListener?.invoke() }
            if (alertModel.negativeButtonText != null) {
                builder.setNegativeButton(alertModel.negativeButtonText) { _, _ -> alertModel.negativeListener?.invoke() }
            }
            return builder.create()
        }
    }
}
