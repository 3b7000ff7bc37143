/*
 * Feeds a data message straight into the push service. Robolectric's NotificationManager shadow
 * then shows that exactly one notification is posted, on a channel named after the package and
 * titled Zalvonor, carrying the message's title and body as extras.
 */
package us.zalvonor.zalvonor.core.messaging

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun aReceivedMessageIsPostedOnTheAppsChannel() {
        val service = Robolectric.buildService(FirebasePushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example")
            .addData("title", "Your order shipped").addData("body", "It arrives on Friday.").build())

        val manager = service.getSystemService(NotificationManager::class.java)
        // single() fails the test when no notification or more than one was posted.
        val posted = shadowOf(manager).allNotifications.single()
        // The expected channel id is derived from the package name, so the check holds for any
        // application id.
        assertEquals("${service.packageName}.DEFAULT", posted.channelId)
        assertEquals("Zalvonor", manager.getNotificationChannel(posted.channelId).name)
        assertEquals("Your order shipped", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("It arrives on Friday.", posted.extras.getString(Notification.EXTRA_TEXT))
    }
}
