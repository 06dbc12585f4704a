/*
 * Events the settings hub's view model (ReactionListener) subscribes to, beside the auth events
 * UserReceived, AuthUserReceived and CurrentLanguageReceived, under the names it reads them by.
 */
package app.account

import app.chat3.RoomsUser
import app.model.Language

interface SettingsScreenEvents

/** The account's user information, once loaded. */
data class UserInfoLoadedAction(val userInfo: UserInfo) : SettingsScreenEvents

/** Loading ended in an error; [message] tells it. */
data class ErrorEvent(val message: String? = null) : SettingsScreenEvents {
    companion object {
        @JvmField val INSTANCE = ErrorEvent()
    }
}

/** Loading ended; [message] is the error shown, if any. */
data class ReadyEvent(val message: String? = null) : SettingsScreenEvents {
    companion object {
        @JvmField val INSTANCE = ReadyEvent()
    }
}

/** The received user, as the hub's state takes it. */
val UserReceived.account: RoomsUser get() = currentUser

/** The received language, as the hub's state takes it. */
val CurrentLanguageReceived.language: Language get() = currentLanguage
