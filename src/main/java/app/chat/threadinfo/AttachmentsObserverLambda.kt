/*
 * Feeds each PagingData from the view model's actions flow into the attachments adapter,
 * cancelling unfinished submits when newer data arrives.
 */
package app.chat.threadinfo

import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun AttachmentsObserverLambda(fragment: ThreadInfoFragment) = fragment.viewModel.actions.collectLatest { item ->
    AttachmentsSubmitLambda(fragment, item)
}
