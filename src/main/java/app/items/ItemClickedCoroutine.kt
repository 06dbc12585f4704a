package app.items

import app.adapters.SelectableItemsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A picked row of a selectable list (ClickDispatcher kind 19): hands its position to the view model. */
class ItemClickedCoroutine(
    private val viewModel: SelectableItemsViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onItemClicked(position)
    }
}
