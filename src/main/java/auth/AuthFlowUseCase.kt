/*
 * The sign-in flow: the account, token, profile and settings stores it keeps, and the sign-in and
 * sign-out steps it runs.
 */
package auth

import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider as DispatcherProvider
import stores.KeyValueStore

class AuthFlowUseCase(
    @JvmField val accountStore: KeyValueStore,
    @JvmField val tokenStore: KeyValueStore,
    @JvmField val profileStore: KeyValueStore,
    @JvmField val settingsStore: KeyValueStore,
    @JvmField val loginAction: AuthActionUseCase,
    @JvmField val logoutAction: AuthActionUseCase,
    @JvmField val dispatchers: DispatcherProvider,
)
