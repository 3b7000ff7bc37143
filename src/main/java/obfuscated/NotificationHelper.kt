/*
 * Notification channels and builders of the app's services (photo upload, push messages).
 */
package obfuscated

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Most channel settings, such as sound and vibration, are fixed once the channel is registered
 * with NotificationManager, so the configure methods must run before that.
 */
object NotificationHelper {
    @JvmStatic
    fun createChannel(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun configureChannel(channel: NotificationChannel) {
        channel.enableVibration(false)
    }

    @JvmStatic
    fun configureChannelAlerts(channel: NotificationChannel) {
        // A null sound makes the channel silent.
        channel.setSound(null, null)
    }

    @JvmStatic
    fun configureChannelDisplay(channel: NotificationChannel) {
        channel.setShowBadge(false)
        // With public visibility, the full notification shows on the lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }

    /**
     * The channel id should name a channel that has already been created, or the notification is
     * not shown on Android 8 and later.
     */
    @JvmStatic
    fun createNotificationBuilder(context: Context, channelId: String): Notification.Builder =
        Notification.Builder(context, channelId)
}
