/*
 * Focuses a message inside a thread. The thread is loaded first unless it is already showing. The
 * message is then fetched and published as the focused message, or null if the lookup fails.
 */
package app.coroutines2

import app.chat.helpers.ChatUtils
import app.logging.LogLevel
import modes.ChannelMode
import results.ApiErrorResult
import results.ApiSuccessResult

suspend fun focusThreadMessage(viewModel: ChannelState, threadId: String, messageId: String) {
    val currentMode = viewModel.mode.value
    // loadThread is skipped only when the mode is Thread and its parent message id equals
    // threadId.
    if ((currentMode is ChannelMode.Thread) && currentMode.message.id == threadId) {
        // Already in the right thread, do nothing.
    } else {
        viewModel.loadThread(threadId)
    }
    // Awaits the lookup; an error result is logged and yields null, which clears any existing
    // focus.
    val message = when (val result = ChatUtils.observeMessage(viewModel.chatClient, messageId).await()) {
        is ApiSuccessResult -> result.value
        is ApiErrorResult -> {
            val logger = viewModel.logger()
            if (logger.validator.isLoggable(LogLevel.ERROR, logger.tag)) {
                logger.output.log(
                    LogLevel.ERROR,
                    logger.tag,
                    "[focusThreadMessage] -> Could not focus thread parent: ${result.error.message()}.",
                    null
                )
            }
            null
        }
    }
    viewModel.focusedMessage.value = message
}
