package app.account

import app.chat3.RoomsUser

/**
 * Initial values come from AccountSettingsViewModel.createInitialState until the load events fill
 * them in.
 */
data class AccountSettingsState(
    val roomsUser: RoomsUser,
    val students: List<RoomsUser>,
    val supportMessage: String,
    val sisHelpEnabled: Boolean,
)
