/*
 * Value holder for optional notifications, a visibility flag and an organization id.
 */
package school

import notifications.Notifications

data class SchoolPostsState(
    val notifications: Notifications?,
    val isTranslatedByGoogleVisible: Boolean,
    val organizationId: Long,
)
