/*
 * What UpdateLocaleAction works with: the signed-in user's store (cache), the account's
 * repository, the chat user's holder (TaggedHolder's logout, login and chat-user kind) and the
 * app's locale use case.
 */
package di

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import app.locale3.LocaleUseCase
import app.util4.TaggedHolder

class LocaleDependencies(
    val cache: GetAuthUserUseCase,
    val userRepository: UserRepository,
    val taggedHolder: TaggedHolder,
    val localeUseCase: LocaleUseCase,
)
