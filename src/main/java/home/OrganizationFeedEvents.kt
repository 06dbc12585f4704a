/*
 * The events the organization feed's view model (home.MenuCallback) takes through send: load the
 * list again (the Retry of a failed load), the school whose feed shows, and a reload of the
 * school's badges once the school is known.
 */
package home

/** Load the feed's list again. */
object RefreshFeed

/** The feed shows the school [schoolId] ([name]). */
data class SetSelectedOrganization(val name: String, val schoolId: Long)

/** The school's badges are to be read again. */
object ReloadBadges
