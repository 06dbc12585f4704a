/*
 * State of the settings hub (ReactionListener): each field is set on a copy by one of the view model's
 * bus events or use-case flows. The hub's screen shows the user's name, the app's language among the
 * supported ones, and the help centre's page for the signed-in user.
 */
package app.account

import app.chat3.RoomsUser
import app.eventbus.CopyableState
import app.model.ClassInfo
import app.model.Language
import model.SubscriptionsSummary

data class SettingsScreenState(
    var settingsList: RoomsUser? = null,
    var authUser: ClassInfo? = null,
    var currentLanguage: Language = Language(),
    var currentUser: UserInfo = UserInfo(),
    var isUserInfoLoading: Boolean = true,
    var errorMessage: String? = null,
    var subscriptions: SubscriptionsSummary? = null,
    /** The Rooms user the platform gives the signed-in user (the name the hub shows). */
    var accountSettingsList: RoomsUser? = null,
    var currentLocale: Language = Language(),
    var supportedLocales: List<Language> = emptyList(),
    /** The signed-in user, null while nobody is. */
    var email: ClassInfo? = null,
) : CopyableState<SettingsScreenState> {
    override fun copyState(): SettingsScreenState = copy()
}
