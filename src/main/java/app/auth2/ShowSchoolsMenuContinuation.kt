package app.auth2

import com.branelor.app.main.activity.MainActivity
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import events.DataEvent

class ShowSchoolsMenuContinuation(private val activity: MainActivity) {

    suspend operator fun invoke(dataEvent: DataEvent<Unit>) {
        // Only a non-null event content opens the menu; a null result does nothing.
        if (dataEvent.getContentIfNotHandled() != null) {
            val manager = activity.supportFragmentManager
            val currentState = activity.messagesViewModel.uiState.value
            // A missing channel name becomes an empty string, so source is never null, and it is
            // always lowercased.
            val channelName = currentState.content?.name.orEmpty().lowercase()

            SchoolsMenuBottomSheetDialog().apply {
                source = channelName
            }.show(manager, SchoolsMenuBottomSheetDialog::class.simpleName)
        }
    }
}
