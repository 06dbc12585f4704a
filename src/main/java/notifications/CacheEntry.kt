/*
 * A notification group as app.chat.flow.SchoolsAndGroupsLoader lists it (the groups of kind 0 of
 * app.chat.flow.BitSetBody): the platform's group, whose organization is the school it belongs to.
 */
package notifications

typealias CacheEntry = app.notifications.model.NotificationGroup

/** The school (organization) the group belongs to. */
val CacheEntry.schoolId: Long get() = organizationId
