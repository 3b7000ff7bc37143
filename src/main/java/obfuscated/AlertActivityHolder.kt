/*
 * Holds the activity that alerts are shown over.
 */
package obfuscated

import android.app.Activity

class AlertActivityHolder {
    lateinit var activity: Activity
}
