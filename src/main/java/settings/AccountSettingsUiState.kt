package settings

import app.account.AccountSettingsState
import app.chat3.RoomsUser
import profile.AccountProfile

/** The account settings state for [profile]: the list's RoomsUser entries are its students. */
fun AccountSettingsUiState(
    profile: AccountProfile,
    students: List<*>,
    supportMessage: String,
    sisHelpEnabled: Boolean,
): AccountSettingsState =
    AccountSettingsState(profile.toRoomsUser(), students.filterIsInstance<RoomsUser>(), supportMessage, sisHelpEnabled)

/** A button's state: whether it can be pressed. */
data class ActionButtonState(
    val enabled: Boolean,
)
