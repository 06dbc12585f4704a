/*
 * Turns each thread UI event into a reaction on the fragment: a bottom sheet, navigation through
 * the view model, a snackbar, or an in-place update of one message row in the paging adapter.
 * Retry and translation events look up the row by id in the adapter snapshot, then check the id
 * again on the fetched item before changing it and calling notifyItemChanged, so only that row
 * redraws and nothing reloads. The loading event starts its own coroutine instead of suspending
 * handle.
 */
package app.chat.thread

import androidx.lifecycle.lifecycleScope
import app.chat.ui.ThreadBinding
import app.util2.CoreUtils
import com.branelor.chat.R
import com.branelor.chat.ui.MessageFailedBottomSheetDialog
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import kotlinx.coroutines.launch
import app.ui4.ViewExtensions

class MessageEventHandler(private val fragment: MessagesThreadFragment, private val binding: ThreadBinding) {

    suspend fun handle(event: ThreadUiEvent) {
        when (event) {
            is ContentRefreshEvent -> fragment.childFragmentManager.let { RemoveMessageFlagBottomSheetDialog().apply { message = event.message; this.viewModel = fragment.viewModel }.show(it, RemoveMessageFlagBottomSheetDialog::class.simpleName) }
            is ItemSelectEvent     -> fragment.viewModel.navigate(ReportMessageNavArgs(event.message, fragment.viewModel.selectedThread.value, fragment.viewModel.showNotificationCenterHeader))
            is MessageRetryEvent   -> fragment.messagesThreadAdapter.let { ad -> val idx = ad.snapshot().indexOfFirst { it?.id == event.id }; if (idx >= 0) ad.getItem(idx)?.takeIf { it.id == event.id }?.let { it.translated = false; ad.notifyItemChanged(idx) } }
            is TranslationResultEvent -> {
                ViewExtensions.showStringSnackbar(binding.root, R.string.translating_in_progress, false, 124)
                // The context is taken before the lookup so the fallback error text can be
                // resolved inside the update.
                val context = fragment.requireContext()
                fragment.messagesThreadAdapter.let { ad ->
                    val idx = ad.snapshot().indexOfFirst { it?.id == event.id }
                    // indexOfFirst gives -1 when no loaded row has the id, for example a message
                    // that is not in the snapshot, and then nothing changes; the second id check
                    // covers an item at that position that differs from the snapshot.
                    if (idx >= 0) ad.getItem(idx)?.takeIf { it.id == event.id }?.let {
                        // When CoreUtils.isNotEmpty rejects the returned content, the row shows
                        // the generic error text instead.
                        it.contentTranslation = if (CoreUtils.isNotEmpty(event.content)) event.content else context.getString(R.string.something_went_wrong)
                        it.translated = true
                        ad.notifyItemChanged(idx)
                    }
                }
            }
            is MessageFailedEvent   -> fragment.childFragmentManager.let { MessageFailedBottomSheetDialog().apply { primaryHandler = { fragment.viewModel.deleteMessage(event) }; secondaryHandler = { fragment.viewModel.resendMessage(event) } }.show(it, MessageFailedBottomSheetDialog::class.simpleName) }
            EmptyStateEvent         -> ViewExtensions.showSnackbarDefaults(binding.root, fragment.getString(R.string.no_results_found), true, 12)
            is ErrorStateEvent      -> ViewExtensions.showSnackbarDefaults(binding.root, fragment.getString(R.string.error_opening_chat_room), true, 12)
            is ItemActionEvent      -> fragment.viewModel.navigate(MessageDetailsNavArgs(event.message, fragment.viewModel.selectedThread.value))
            // Launched rather than awaited, so handle returns at once and the loading work is
            // cancelled together with the view lifecycle.
            ThreadLoadingEvent      -> fragment.viewLifecycleOwner.lifecycleScope.launch { ThreadLoadingHandler(fragment).handle() }
            is ReadReceiptEvent     -> fragment.viewModel.markRead(event.id)
        }
    }
}
