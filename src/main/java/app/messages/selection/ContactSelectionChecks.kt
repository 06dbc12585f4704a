/*
 * Whether a select-all of the new-message screen (app.messages.contacts.ContactsFilterSuspend) finds everyone of a kind
 * picked already, so that it unpicks them: the staff listed, the students listed, or every contact listed (guardians,
 * also those of the listed students, only with user metadata on). None listed is never all picked.
 */
package app.messages.selection

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

object ContactSelectionChecks {

    fun areAllStaffSelected(staffFilterItems: List<ContactsSectionItemUI>, existingIds: List<String?>): Boolean =
        allPicked(staffFilterItems.filter { it.contact?.role == "Staff" }.map { it.contact?.userId }, existingIds)

    fun areAllStudentsSelected(staffFilterItems: List<ContactsSectionItemUI>, existingIds: List<String?>): Boolean =
        allPicked(staffFilterItems.filter { it.contact?.role == "Student" }.map { it.contact?.userId }, existingIds)

    fun areAllContactsSelected(filterItems: List<ContactsSectionItemUI>, existingIds: List<String?>, isMetaDataEnabled: Boolean): Boolean {
        val contacts = filterItems.mapNotNull { it.contact }
        val ids = contacts.filter { it.role != "Guardian" || isMetaDataEnabled }.map { it.userId } +
            if (isMetaDataEnabled) contacts.filter { it.role == "Student" }.flatMap { student -> student.guardians.map { it.userId } } else emptyList()
        return allPicked(ids, existingIds)
    }

    private fun allPicked(ids: List<String?>, existingIds: List<String?>): Boolean =
        ids.isNotEmpty() && existingIds.containsAll(ids)
}
