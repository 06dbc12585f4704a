// Stand-in for the chat SDK's user state machine states.
package io.getstream.chat.android.client.clientstate

import io.getstream.chat.android.models.User

sealed class UserState {
    object NotSet : UserState()
    data class UserSet(val user: User) : UserState()
    data class AnonymousUserSet(val anonymousUser: User) : UserState()
}
