/*
 * A lazy provider that returns the host activity's view model store for index 0, its default
 * creation extras for index 1, and its default provider factory for any other index.
 */
package school2

import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog

class SchoolsViewModelFactory(
    val dialog: SchoolsMenuBottomSheetDialog,
    val index: Int
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> dialog.requireActivity().viewModelStore
        1 -> dialog.requireActivity().defaultViewModelCreationExtras
        else -> dialog.requireActivity().defaultViewModelProviderFactory
    }
}
