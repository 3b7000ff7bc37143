/*
 * The application context and the app's shared preferences, read and written by file and key.
 * readIdentifier names the device for support mail and server calls.
 */
package obfuscated

import android.content.Context
import android.os.Build

class AppContextHolder(val context: Context) {
    private fun prefs(file: String) = context.getSharedPreferences(file, Context.MODE_PRIVATE)

    fun getString(file: String, key: String, default: String?): String? = prefs(file).getString(key, default)

    fun putString(file: String, key: String, value: String?) {
        prefs(file).edit().putString(key, value).apply()
    }

    fun remove(file: String, key: String) {
        prefs(file).edit().remove(key).apply()
    }

    companion object {
        @JvmStatic
        fun readIdentifier(): String = "${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
