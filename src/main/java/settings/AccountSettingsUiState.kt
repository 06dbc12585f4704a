package settings

import app.account.AccountSettingsState
import students.StudentUiModel
import profile.AccountProfile

/** The account settings state for [profile]: the list's StudentUiModel entries are its students. */
fun AccountSettingsUiState(
    profile: AccountProfile,
    students: List<*>,
    supportMessage: String,
    sisHelpEnabled: Boolean,
): AccountSettingsState =
    AccountSettingsState(profile.toRoomsUser(), students.filterIsInstance<StudentUiModel>(), supportMessage, sisHelpEnabled)

/** A button's state: whether it can be pressed. */
data class ActionButtonState(
    val enabled: Boolean,
)
