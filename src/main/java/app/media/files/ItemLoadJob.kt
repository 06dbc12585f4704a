/*
 * Coroutine body that loads file [index] of [files] for the media list (one job per position of the shown range).
 */
package app.media.files

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ItemLoadJob(
    private val viewModel: MediaItemsViewModel,
    private val files: List<*>,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A position past the end of the list (the list shrank since the range was reported) loads nothing.
        val item = files.getOrNull(index) ?: return
        viewModel.itemLoaded(index, item)
    }
}
