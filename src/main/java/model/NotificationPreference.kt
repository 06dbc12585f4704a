package model

/**
 * How one channel (email, sms or push) delivers one kind of notification: whether it is on and,
 * for a digest, how often and in which time window.
 */
data class NotificationPreference(
    val channel: String,
    val enabled: Boolean,
    val deliveryFrequency: String? = null,
    val deliveryStartTime: String? = null,
    val deliveryEndTime: String? = null,
)
