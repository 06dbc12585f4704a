/*
 * View model of the settings hub (SettingsFragmentV2, whose caller hands the screen no state): the
 * signed-in user (logged in, and the name the platform gives the Rooms user), the app's language as
 * the language page lists it, and the help centre's page for the user's roles and language.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.GetAuthUserUseCase
import app.locale3.LocaleManager
import app.locale3.LocaleSource
import app.locale3.LocaleUseCase
import app.model.ClassInfo
import app.model.Language
import app.rooms.RoomsUserStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import result.Success

class SettingsV2ViewModel(
    getAuthUser: GetAuthUserUseCase,
    getRoomsUser: RoomsUserStore,
    getSupportedLocales: LocaleUseCase,
    getCurrentLocale: LocaleManager,
) : ViewModel() {

    /** The app's language, as the language page names it: the listed language of the locale in use (whatever the case), else one made from it. */
    private val currentLanguage = combine(
        (getSupportedLocales.repository.source as LocaleSource).supportedLocales,
        getCurrentLocale.observeLocales(),
    ) { locales, current ->
        locales.firstOrNull { it.code.equals(current.code, ignoreCase = true) }?.let { Language(it.displayName, it.code) }
            ?: Language(current.displayName, current.code)
    }

    val state: StateFlow<SettingsV2ScreenState> = combine(getAuthUser.userFlow(), getRoomsUser(), currentLanguage) { user, roomsUser, language ->
        val rooms = (roomsUser as? Success)?.result
        SettingsV2ScreenState(
            currentLanguage = language,
            isLoggedIn = user != null,
            userInfo = rooms?.let { UserInfo(it.fullName.trim(), it.email, it.phoneNumber, it.isGuardian) } ?: UserInfo(),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsV2ScreenState(isLoggedIn = getAuthUser.currentUser != null))

    /**
     * The help centre's page: parents who are not staff get the app guide, everyone else the knowledge base; "%en"
     * stands for the language, which the hub's help row puts in.
     */
    val helpUrl: StateFlow<String?> = getAuthUser.userFlow().map { user -> helpUrl(user) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private fun helpUrl(user: ClassInfo?): String =
        if (user?.isGuardian == true && !user.isTeacherOrHead) {
            "https://support.school-app.example/kb/guide/%en/navigating-your-schools-app-RTg8EaObAw/Steps/3142868"
        } else {
            "https://support.school-app.example/kb/%en"
        }
}
