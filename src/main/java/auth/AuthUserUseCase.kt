// The signed-in user of the sign-in flow, read from the user repository on the IO dispatcher.
package auth

import io.getstream.chat.android.core.internal.coroutines.DispatcherProvider as DispatcherProvider
import users.UserRepository

class AuthUserUseCase(
    @JvmField val repository: UserRepository,
    @JvmField val dispatchers: DispatcherProvider,
)
