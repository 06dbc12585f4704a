/*
 * Collects the view model's selected thread and renders each value through a new EmitterFunction.
 * collectLatest cancels rendering of an older thread as soon as a newer one arrives.
 */
package app.chat.thread

import app.chat.databinding.ThreadBinding
import com.branelor.chat.ui.MessagesThreadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectUiStateLambda(
    private val fragment: MessagesThreadFragment,
    private val binding: ThreadBinding
) {

    suspend operator fun invoke(it: CoroutineScope) {
        fragment.viewModel.selectedThread.collectLatest { thread ->
            EmitterFunction(fragment, binding)(thread)
        }
    }
}
