/*
 * The actions MessagesViewModel (the new-message participant picker) handles, its effect type, and
 * `on`, which subscribes a handler to one action class of an EventViewModel.
 */
package app.chat.thread

import app.chat3.Ward
import app.eventbus.EventViewModel

/** The picker sends no effects of its own (handler errors still go out through effects). */
object EmptyEffect

/** Loads the user's classes (the current ward's for a guardian), each with the staff a thread of it can go to. */
object LoadThreadsAction

/** Asks the server for the classes again, then loads them as LoadThreadsAction does. */
object RefreshThreadsAction

/** Loads the classes of the given wards (their user ids) into the classes repository. */
data class LoadMoreThreadsAction(val wardIds: List<String>)

/** Makes [ward] the current ward: its classes are shown and the class picked before is dropped. */
data class SelectWardAction(val ward: Ward)

/** Picks the class (by its id) a new thread goes to. */
data class SelectClassAction(val classRoomId: String)

/** Drops the picked class and participants. */
object ClearClassFilterAction

/** Finds the staff of the loaded classes whose name holds [query] (ignoring case), as class-and-staff pairs; a blank query finds none. */
data class SearchThreadsAction(val query: String)

/** Hands each [E] sent to this view model to [handler], in the order sent. */
inline fun <reified E : Any> EventViewModel<*, *>.on(noinline handler: suspend (E) -> Unit) =
    subscribe(E::class.java, handler)
