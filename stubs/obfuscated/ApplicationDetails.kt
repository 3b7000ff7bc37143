// Stands in for Firebase Sessions' ApplicationInfo, the application part of a SessionEvent.
package obfuscated

data class ApplicationDetails(val appId: String)
