/*
 * Holds the guardian, announcement, SMS and phone-number flags for an announcement notification
 * screen.
 */
package app.account

data class AnnouncementNotificationScreenState(
    val isUserGuardian: Boolean,
    val announcementEnabled: Boolean,
    val smsEnabled: Boolean,
    val isFlaggedAnnouncementOneWaySMSActive: Boolean,
    val phoneNumber : String,
    val phoneNumberVerified: String
)
