/*
 * Immutable state of a settings screen whose defaults describe a logged-out user with no pending
 * close event and rooms-only turned off.
 */
package app.account

import app.model.Language
import app.trigger.EmptyFilter
import app.trigger.OneShotEvent

data class SettingsV2ScreenState(
    val currentLanguage: Language = Language(),
    val isLoggedIn: Boolean = false,
    val userInfo: UserInfo = UserInfo(),
    val closeSettings: OneShotEvent = EmptyFilter,
    val isRoomsOnly: Boolean = false,
)
