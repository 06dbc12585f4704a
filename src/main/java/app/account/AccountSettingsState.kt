package app.account

import app.chat3.RoomsUser
import students.StudentUiModel

/**
 * Initial values come from AccountSettingsViewModel.createInitialState until the load events fill
 * them in.
 */
data class AccountSettingsState(
    val roomsUser: RoomsUser,
    val students: List<StudentUiModel>,
    val supportMessage: String,
    val sisHelpEnabled: Boolean,
) {
    /** The signed-in user, under the name the screen's contact section reads. */
    val user: RoomsUser get() = roomsUser
}
