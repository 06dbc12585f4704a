/*
 * For each new list of schools, clears the dialog's filter text and gives the subscribe adapter
 * the list sorted by name.
 */
package school2

import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import school.model.School

internal class SubscribeButtonCollector(private val dialog: SchoolsMenuBottomSheetDialog) {
    private var organizations = emptyList<School>()

    suspend fun emit(organizations: List<School>) {
        this.organizations = organizations
        dialog.filterSchools("")
        val adapter = dialog.adapterSubscribe
        // sortedWith returns a new list, so the received list keeps its original order.
        adapter.submitList(organizations.sortedWith(compareBy { it.name }))
    }
}
