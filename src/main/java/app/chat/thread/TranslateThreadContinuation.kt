/*
 * Requests a translation of one message into the device language and copies each result of the
 * returned stream into the UI state's loading and error flags.
 */
package app.chat.thread

import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Suspend function to translate a message
internal suspend fun ThreadViewModel.translateThreadContinuation(action: TranslateMessageAction) {
    // Only the language code is sent, so an en-US locale sends just en.
    val targetLocale = Locale.getDefault().language

    // collectLatest cancels handling of an older emission when a newer one arrives.
    messagesThreadRepository.translateMessage(
        messageId = action.id,
        contentTranslationTargetLanguage = targetLocale
    ).collectLatest { messageResult ->
        when (messageResult) {
            is Result.Error -> {
                _state.update {
                    it.copy(isError = true, isLoading = false)
                }
            }

            is Result.Loading -> {
                _state.update {
                    it.copy(isLoading = true)
                }
            }

            is Result.Success -> {
                _state.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }
}
