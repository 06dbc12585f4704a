/*
 * The chat channel work TaskRunner runs: a channel query's page request (kind 5), the event handling
 * of a channel list (kind 18) and a load started in a given scope (kind 15).
 */
package app.tasks

import app.remote2.RemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A channel query as a channel list keeps it: the client asked, who handles the user's events, the filter, the page, the sort, the offset and the page size. */
class QueryParams(
    val client: Any?,
    val userEventHandler: Any?,
    val filter: Any?,
    val page: Int,
    val sort: Any?,
    val offset: Int,
    val limit: Int,
)

/** One page request of a channel query (kind 5 builds it from QueryParams, in this order). */
data class MemberAddedState(
    val client: Any?,
    val sort: Any?,
    val filter: Any?,
    val offset: Int,
    val limit: Int,
    val page: Int,
    val userEventHandler: Any?,
)

/**
 * What a channel list's event handling is built from (kind 18): the handler factory it was given (null:
 * the default one, over the chat client's state) and the channels it keeps current.
 */
class ChannelWrapRequest(
    val remoteSource: RemoteSource?,
    val flow: MutableStateFlow<*>,
)

/** Starts [block] in [scope] (kind 15: a channel load in the user's scope); the job is returned. */
fun ScopedTask(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }
