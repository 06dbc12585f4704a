/*
 * Recomputes the contacts selection for a select-all event. Each filter item, and each student's
 * guardians, is sorted into a selected or unselected list using the select-all flags, the IDs
 * already in r_sections and per-role "all selected" checks. With metadata disabled, the students
 * are also recorded in or cleared from viewModel.selectedFilter. The sections are then merged,
 * pruned and de-duplicated, and the new state goes to resultCallback, which is the only output.
 */
package app.messages.contacts

import app.messages.selection.ContactSelectionChecks
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import kotlinx.coroutines.flow.update

class ContactsFilterSuspend(
    private val viewModel: ChatViewModel
) {

    suspend operator fun invoke(
        filterState: SelectAllEvent,
        resultCallback: (ContactsUiState) -> Unit
    ) {

        val selectedItems = mutableListOf<ContactsSectionItemUI>()
        val unSelectedFilterItems = mutableListOf<ContactsSectionItemUI>()

        // User IDs already in the sections; items without a contact contribute nulls.
        val existingUserIds = ChatViewModel.getState(viewModel).r_sections.map { it.contact?.userId }

        // These three flags decide whether already present contacts of a role stay selected: once
        // a role is fully selected, its present members stay only if the matching select-all flag
        // is set.
        val areAllStaffSelected = ContactSelectionChecks.areAllStaffSelected(
            staffFilterItems = filterState.items,
            existingIds = existingUserIds
        )

        val areAllContactsSelected = ContactSelectionChecks.areAllContactsSelected(
            filterItems = filterState.items,
            existingIds = existingUserIds,
            isMetaDataEnabled = viewModel.isUserMetaDataEnabledUseCase.execute()
        )

        val areAllStudentsSelected = ContactSelectionChecks.areAllStudentsSelected(
            staffFilterItems = filterState.items,
            existingIds = existingUserIds

        )

        filterState.items.forEach { filter ->
            val (filteredInSelected, filteredInUnSelected) = when (filter.contact?.role) {
                "Guardian" -> {
                    // Since && binds tighter than ||, this is selectAll || (present && not all
                    // contacts selected), and the whole is false whenever metadata is disabled.
                    val selected = viewModel.isUserMetaDataEnabledUseCase.execute() &&
                            (filterState.selectAllValues.selectAll || existingUserIds.contains(filter.contact?.userId) && !areAllContactsSelected)
                    Pair(selected, !selected)
                }

                "Staff" -> {
                    val selected = filterState.selectAllValues.staff || (existingUserIds.contains(filter.contact?.userId) && !areAllStaffSelected)
                    Pair(selected, !selected)
                }

                "Student" -> {
                    val selected =
                        filterState.selectAllValues.student || existingUserIds.contains(filter.contact?.userId) && !areAllStudentsSelected

                    Pair(selected, !selected)
                }

                // Items without a known role end up unselected
                else -> Pair(false, true)
            }

            // Each case yields complementary booleans, so every item lands in exactly one list.
            if (filteredInSelected) {
                selectedItems.add(filter)
            } else if (filteredInUnSelected) {
                unSelectedFilterItems.add(filter)
            }

            // A Student role implies a non-null contact, so guardians are read directly; unlike
            // the Guardian case, they are judged without the metadata flag.
            if (filter.contact?.role == "Student") {
                filter.contact.guardians.forEach { guardian ->
                    val guardianModel = ContactsSectionItemUI(contact = guardian)
                    if (filterState.selectAllValues.selectAll || (existingUserIds.contains(guardian.userId) && !areAllContactsSelected)) {
                        selectedItems.add(guardianModel)
                    } else {
                        unSelectedFilterItems.add(guardianModel)
                    }
                }
            }
        }

        // With metadata disabled, a select-all event stores copies of the students, marked
        // isSelected = true, in selectedFilter keyed by userId; any other event clears
        // selectedFilter.
        if (!viewModel.isUserMetaDataEnabledUseCase.execute()) {
            val students = filterState.items.filter { it.contact?.role == "Student" }
            val selectedStudents = students.mapNotNull { contactSectionItem ->
                val contact = contactSectionItem.contact ?: return@mapNotNull null
                return@mapNotNull contactSectionItem.copy(
                    contact = contact.copy(
                        isSelected = true
                    )
                )
            }

            if (filterState.selectAllValues.selectAll) {
                selectedStudents.forEach { student ->
                    viewModel.selectedFilter.update {
                        val contactKey =
                            student.contact?.userId ?: ""
                        it.plus(
                            contactKey to student
                        )
                    }
                }
            } else {
                viewModel.selectedFilter.update {
                    emptyMap()
                }
            }
        }

        // Unselected IDs remove matches from both existing and new items, and distinctBy keeps
        // first occurrences, so existing entries beat new copies. Example: sections [A], selected
        // [A, B], unselected [C] gives [A, B]; unselected [A] gives [B].
        val filteredSelectedItems =
            (viewModel.uiState.value.r_sections + selectedItems).filter { selectedItem ->
                unSelectedFilterItems.map { it.contact?.userId }.contains(selectedItem.contact?.userId).not()
            }.distinctBy { it.contact?.userId }

        resultCallback(ChatViewModel.getState(viewModel).copy(r_sections = filteredSelectedItems))
    }

}
