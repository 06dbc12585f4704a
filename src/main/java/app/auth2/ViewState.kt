package app.auth2

import app.trigger.OneShotEvent

/**
 * Event fields trigger when set to ShowEvent; notificationPermission resets one to EmptyFilter.
 */
data class State(
    val isSplashScreenVisible: Boolean,
    val restartSplashAnimationBoolean: Boolean,
    val isRoomsUserGuardian: Boolean,
    val showFailure: OneShotEvent,
    val showLanguagePicker: OneShotEvent,
    val showInfoUpdated: OneShotEvent,
    val showTermsOfUse: OneShotEvent,
    val requestNotificationsPermission: OneShotEvent
)
