/*
 * A search run as the user types (DispatchingTask kind 19 starts one in its scope and returns the
 * pending result) and the page of channels a search returns (kind 20).
 */
package app.autocomplete

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A search in [scope]; [search] runs it once and gives its result. */
class AutocompleteSearch(
    @JvmField val scope: CoroutineScope,
    @JvmField val search: suspend () -> Any?,
)

/** One run of [search]. */
class AutocompleteSearchBlock(
    private val search: AutocompleteSearch,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = search.search()
}

/** A page of channels found by a search. */
interface ChannelPageResult
