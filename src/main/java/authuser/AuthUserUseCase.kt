/*
 * The signed-in user's use cases over the user repository. R8 merged two of them into this class:
 * reading the auth user (with the token and auth-info save step) and removing the user's device at
 * logout. The app component (app.di2.AppComponent) builds it in both shapes.
 */
package authuser

import app.auth3.UserRepository
import kotlinx.coroutines.sync.Mutex
import usecase.CombinedUseCase

class AuthUserUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    /** Reads the signed-in user; saves refreshed auth info through [saveAuthInfo]. */
    constructor(repository: UserRepository, saveAuthInfo: CombinedUseCase, mutex: Mutex) : this(0, repository, saveAuthInfo, mutex)

    /** Removes the device of the signed-in user [authUser] at logout, under the device lock. */
    constructor(authUser: AuthUserUseCase, repository: UserRepository, mutex: Mutex) : this(1, authUser, repository, mutex)
}
