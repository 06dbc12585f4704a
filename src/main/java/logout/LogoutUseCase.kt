/*
 * Logs the user out: the user and their device, analytics, preferences, the auth info, the chat
 * user, the sign-in session and the stored app version, under the auth-info lock.
 */
package logout

import app.analytics3.AnalyticsTracker
import authdata.AuthManager
import authuser.AuthUserUseCase
import chat.LogoutChatUserUseCase
import kotlinx.coroutines.sync.Mutex
import prefs.SharedPreferencesStore
import usecase.PreferenceUseCase
import version.ClearVersionUseCase

class LogoutUseCase(
    @JvmField val authUser: AuthUserUseCase,
    @JvmField val removeDevice: AuthUserUseCase,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val sharedPreferences: SharedPreferencesStore,
    @JvmField val clearAuthInfoData: PreferenceUseCase,
    @JvmField val logoutChatUser: LogoutChatUserUseCase,
    @JvmField val authManager: AuthManager,
    @JvmField val clearVersion: ClearVersionUseCase,
    @JvmField val mutex: Mutex,
)
