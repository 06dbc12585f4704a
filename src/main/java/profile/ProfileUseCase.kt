/*
 * The profile of the signed-in user of the client.
 */
package profile

import app.auth3.UserRepository
import app.sync3.ClassesMapper
import authuser.AuthUserUseCase
import kotlinx.coroutines.sync.Mutex

class ProfileUseCase(
    @JvmField val clientId: Int,
    @JvmField val authUser: AuthUserUseCase,
    @JvmField val mapper: ClassesMapper,
    @JvmField val repository: UserRepository,
    @JvmField val mutex: Mutex,
)
