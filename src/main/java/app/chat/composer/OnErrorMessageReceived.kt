/*
 * Carries one error message string as a ChatViewModel value.
 */
package app.chat.composer

data class OnErrorMessageReceived(
    val error: String,
) : ChatViewModel
