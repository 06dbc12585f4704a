/*
 * A view-model component object that serves several roles, as the component builds it: the staff
 * directory's list use case (primary: the staff list source, secondary: the current section use
 * case), the class announcements' paging factory (primary: the activity repository, secondary:
 * its mapper) and the work store of the background tasks (primary: the object box). Each caller
 * reads the role its screen built, so reading another role's member throws ClassCastException.
 */
package app.chat4

import app.sections.GetCurrentSectionUseCase

class IdentityStore(@JvmField var primary: Any? = null, @JvmField var secondary: Any? = null) {

    /** The work store of the background tasks. */
    val objectBox: Any? get() = primary

    /** The class announcements' repository and mapper. */
    val activityRepository: Any? get() = primary
    val activityMapper: Any? get() = secondary

    /**
     * Page [page] of the current section's staff directory, [loadSize] members, of the department
     * filter [cursorKey] only when it is not null.
     */
    suspend fun getStaffMembers(cursorKey: Long?, page: Int, loadSize: Int): Any {
        val section = (secondary as GetCurrentSectionUseCase).execute()
        return (primary as StaffListSource).getStaff(section.id, cursorKey, page, loadSize)
    }
}
