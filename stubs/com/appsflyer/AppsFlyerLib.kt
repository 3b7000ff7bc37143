// Stands in for the AppsFlyer SDK (com.appsflyer): it sends nothing.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {}

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
