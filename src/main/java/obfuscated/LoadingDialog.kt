/*
 * A spinner over the activity that the user can't dismiss while work runs.
 */
package obfuscated

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ProgressBar

class LoadingDialog(activity: Activity, val root: ViewGroup?) : Dialog(activity) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(activity))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
