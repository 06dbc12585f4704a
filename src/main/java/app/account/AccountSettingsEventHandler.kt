/*
 * Handles one kind of account settings event: 0 students loaded, 1 mobile settings (support
 * message) loaded, 2 load the screen, 3 user loaded. The view model subscribes one instance per
 * event class and the handler hands the next state to the callback it gets with the event.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.chat3.RoomsUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.MobileSettings
import result.Success
import students.StudentUiModel

class AccountSettingsEventHandler(
    private val viewModel: AccountSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (Any, (AccountSettingsState) -> Unit) -> Unit {

    override suspend fun invoke(event: Any, updateState: (AccountSettingsState) -> Unit) {
        val current = viewModel.uiState.value
        when (kind) {
            0 -> updateState(current.copy(students = (event as LoadStudents).students.filterIsInstance<StudentUiModel>()))
            1 -> {
                val settings = (event as LoadSupportMessage).settings
                updateState(current.copy(supportMessage = settings.sisHelpMessage.orEmpty(), sisHelpEnabled = settings.sisHelpEnabled))
            }
            2 -> load()
            else -> updateState(current.copy(roomsUser = (event as LoadRoomsUser).roomsUser))
        }
    }

    /**
     * Reports the section view and starts the three loads; each sends its own event when it
     * succeeds, a failed load leaves its part of the screen as it was.
     */
    private fun load() {
        viewModel.analyticsTracker.sendEvent("account_settings_section_viewed")
        val scope = viewModel.viewModelScope
        scope.launch {
            val user = viewModel.roomsUserStore().first()
            if (user is Success) viewModel.sendEvent(LoadRoomsUser(user.data as RoomsUser))
        }
        scope.launch { loadUserDataCoroutine(viewModel) }
        scope.launch {
            val outcome = viewModel.mobileSettingsUseCase.load()
            if (outcome is Success) viewModel.sendEvent(LoadSupportMessage(outcome.result as MobileSettings))
        }
    }
}
