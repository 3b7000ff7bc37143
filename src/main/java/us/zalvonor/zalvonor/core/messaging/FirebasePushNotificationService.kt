/*
 * Receives the app's push messages and shows each as a notification on the app's default channel;
 * tapping it opens the app.
 */
package us.zalvonor.zalvonor.core.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import obfuscated.NotificationHelper
import us.zalvonor.zalvonor.R
import us.zalvonor.zalvonor.core.models.NotificationChannelModel

class FirebasePushNotificationService : FirebaseMessagingService() {

    /**
     * Runs once per received message, and each run rebuilds the channel, tap action and
     * notification from scratch.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val channel = NotificationChannelModel.DEFAULT
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The package name prefix keeps the channel id unique to this app, while the constant's
        // name tells the channel models apart.
        val channelId = "$packageName.${channel.name}"
        // Creating a channel whose id already exists does not add a second one, so doing it on
        // every message is harmless.
        manager.createNotificationChannel(NotificationHelper.createChannel(channelId, channel.channelName))
        // The tap opens the app's launch activity; Android 12 and later require pending intents to
        // declare mutability, hence FLAG_IMMUTABLE.
        val open = PendingIntent.getActivity(this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE)
        // The title falls back from the notification payload to the data payload's "title", then
        // to the app name; the body has no last fallback and may be null.
        val notification = NotificationHelper.createNotificationBuilder(this, channelId)
            .setSmallIcon(R.drawable.ic_keepsakelogo_k)
            .setContentTitle(message.notification?.title ?: message.data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: message.data["body"])
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // All messages share the channel's one notification id, so a new message replaces the one
        // still shown instead of stacking.
        manager.notify(channel.notificationId, notification)
    }
}
