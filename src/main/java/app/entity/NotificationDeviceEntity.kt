package app.entity

/**
 * The device row (table `device`, one row with id 1): its push token and whether it receives
 * notifications.
 */
data class NotificationDeviceEntity(
    val id: Long,
    val deviceId: Long,
    val receiveNotifications: Boolean,
    val phoneUuid: String?,
    val sku: String?,
    val fcmToken: String,
    val syncServer: Boolean,
)
