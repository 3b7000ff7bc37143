/*
 * Gives each notification channel a display name and its own fixed notification ID.
 */
package us.zalvonor.zalvonor.core.models

enum class NotificationChannelModel(
    val channelName: String,
    val notificationId: Int,
) {
    DEFAULT("Zalvonor", 1),
    UPLOAD_PHOTO("Photo Upload", 2),
}
