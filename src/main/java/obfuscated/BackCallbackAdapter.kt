/*
 * Forwards a back-invoked event to the callback. Mode 0 skips a null callback; any other mode
 * requires one and throws NullPointerException on null.
 */
package obfuscated

import android.window.OnBackInvokedCallback

class BackCallbackAdapter(val callback: (() -> Unit)?, val mode: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (mode) {
            0 -> {
                callback?.invoke()
            }
            else -> {
                callback!!.invoke()
            }
        }
    }
}
