/*
 * Holds one user's profile, contact and notification fields as an immutable value; only the name,
 * email, phone and guardian fields have defaults, and the display name is recomputed on each read.
 */
package app.chat3

data class RoomsUser (
    val userId: String,
    val id: Int,
    val active: Boolean,
    val districtId: String,
    val clientId: String,
    val initials: String,
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val avatarUrl: String,
    val updatedAt: String,
    val archivedAt: String,
    val timeZone: String,
    val notificationPreferences: List<Any>,
    val phoneNumber: String = "",
    val phoneNumberVerifiedAt: String,
    val guardianshipsChangedSinceLastSeen: Boolean,
    val contactInfoChangedSinceLastSeen: Boolean,
    val isGuardian: Boolean = false
) {
    /**
     * Always joins with one space, even when a part is empty, so firstName "Ana" with the default
     * lastName "" gives "Ana " with a trailing space.
     */
    val fullName: String
        get() = listOf(firstName, lastName).joinToString(" ")
}
