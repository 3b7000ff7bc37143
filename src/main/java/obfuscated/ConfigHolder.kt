/*
 * The app's settings: where the prepared photos are kept and the base size of their thumbnails.
 */
package obfuscated

class ConfigHolder {
    val settings = Settings()

    class Settings {
        val cacheSetting = CacheSetting("photos", 2000)
    }

    data class CacheSetting(val directory: String, val baseSize: Int)
}
