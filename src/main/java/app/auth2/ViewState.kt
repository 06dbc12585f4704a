/*
 * Holds the flags and one-shot StateEvent prompts that MainViewModel replaces through state.update
 * with copy.
 */
package app.auth2

import de.palm.composestateevents.StateEvent

data class ViewState(
    val isSplashScreenVisible: Boolean,
    val restartSplashAnimationBoolean: Boolean,
    val isRoomsUserGuardian: Boolean,
    val showFailure: StateEvent,
    val showLanguagePicker: StateEvent,
    val showInfoUpdated: StateEvent,
    val showTermsOfUse: StateEvent,
    val requestNotificationsPermission: StateEvent
)
