/*
 * Each incoming subscribed flag is stored and then used to pick one of two string resources for
 * the bottom sheet title.
 */
package school2

import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog

internal class SchoolsUiStateCollector(private val dialog: SchoolsMenuBottomSheetDialog) {
    private var subscribed = false

    suspend fun emit(subscribed: Boolean) {
        this.subscribed = subscribed
        dialog.bottomSheetBinding.title.setText(if (this.subscribed) 2132017213 else 2132017210)
    }
}
