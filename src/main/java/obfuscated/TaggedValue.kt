/*
 * A value under a tag, with the activity it belongs to: tag 21 holds the main activity itself, tag 13
 * the keyboard helper's flag.
 */
package obfuscated

import android.app.Activity

class TaggedValue(val tag: Int, val value: Any?) {
    var activity: Activity? = null
}
