package app.chat.send

/**
 * Result of saving and sending a class-chat message: Success, or a SendFailure carrying the
 * error code and text.
 */
interface SendResult {
    object Success : SendResult
}
