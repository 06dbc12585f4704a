/*
 * Forwards a message-load result to the supplied callback. When that result is an ApiErrorResult,
 * it also logs an error naming the message ID and the controller's channel ID.
 */
package app.coroutines2

import app.chat.callback.Callback
import app.chat.errors.toStreamError
import app.chat.result.ApiErrorResult
import app.chat.result.ApiResultWrapper
import app.logging.LogLevel
import io.getstream.chat.android.models.Message

/** Passes on the result of loading a message by ID and logs an error on failure. */
class MessageLoadCallback(
    val resultCallback: (ApiResultWrapper<Message>) -> Unit,
    val controller: ChatThreadViewModel,
    val messageId: String,
) : Callback<Message> {
    override fun onResult(result: ApiResultWrapper<Message>) {
        // The callback runs first and for every result, success or error, so it receives the
        // result before any logging happens.
        resultCallback(result)
        if (result is ApiErrorResult) {
            val error = result.error
            val logger = controller.logger
            // The error is converted and the text is built only when ERROR is loggable for this
            // tag.
            if (logger.validator.isLoggable(LogLevel.ERROR, logger.tag)) {
                val cause = error.toStreamError()
                val message = error.message
                logger.delegate.log(
                    LogLevel.ERROR,
                    logger.tag,
                    "Could not load the message with id: $messageId inside channel: ${controller.channelId}." +
                        " Error: $cause. Message: $message",
                    null,
                )
            }
        }
    }
}
