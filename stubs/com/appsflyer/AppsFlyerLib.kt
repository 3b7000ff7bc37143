// Stands in for the AppsFlyer SDK (com.appsflyer): it sends nothing and keeps, in order, the events
// it is given.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>?>>()

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        loggedEvents += eventName to eventValues?.toMap()
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
