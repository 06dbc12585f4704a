/*
 * The events of the chat client's user state machine: a user or an anonymous user is set, the set
 * user is updated, or the user is unset. UserStateHandler holds the two handlers that keep the
 * state: kind 0 is the default handler (an event the state does not handle is logged and
 * ignored), kind 1 ignores unsetting a user while none is set.
 */
package userevents

import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.models.User
import io.getstream.log.Priority
import userstate.UserStateTracker

sealed class UserStateEvent

class SetUserEvent(val user: User) : UserStateEvent() {
    /** The user, under the name the state machine's transitions read. */
    val a: User get() = user
}

class SetAnonymousUserEvent(val user: User) : UserStateEvent() {
    val a: User get() = user
}

class UserUpdatedEvent(val user: User) : UserStateEvent() {
    val a: User get() = user
}

class UnsetUserEvent : UserStateEvent()

class UserStateHandler(private val tracker: UserStateTracker, private val kind: Int) :
    Function2<UserState, UserStateEvent, UserState> {

    override fun invoke(state: UserState, event: UserStateEvent): UserState {
        if (kind == 0) {
            val logger = tracker.logger
            if (logger.validator.isLoggable(Priority.ERROR, logger.tag)) {
                logger.delegate.log(
                    Priority.ERROR,
                    logger.tag,
                    "Can't handle ${event::class.simpleName} while being in state ${state::class.simpleName}",
                    null
                )
            }
        }
        return state
    }
}
