// Stands in for a merged Runnable of the minified build (placed in com.appsflyer by the minifier); kind
// picks the body. Kind 24 is Compose material's ripple host releasing the pressed state late.
package com.appsflyer

import obfuscated.RippleView

class a(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            24 -> {
                val view = target as RippleView
                view.rippleDrawable?.setState(RippleView.EMPTY_STATE)
                view.pendingExitRunnable = null
            }
            else -> throw UnsupportedOperationException("Runnable kind $kind")
        }
    }
}
