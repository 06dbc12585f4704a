/*
 * Saves the signed-in user's auth info: through the user repository, into the auth store, with
 * the user's locale, one save at a time under the auth-info lock (binding id 18).
 */
package authinfo

import app.auth3.UserRepository
import app.locale3.LocaleUseCase
import authstore.AuthStore
import kotlinx.coroutines.sync.Mutex

class SaveAuthInfoUseCase(
    @JvmField val repository: UserRepository,
    @JvmField val authStore: AuthStore,
    @JvmField val localeUseCase: LocaleUseCase,
    @JvmField val mutex: Mutex,
)
