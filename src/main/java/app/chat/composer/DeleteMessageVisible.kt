/*
 * A deletion state variant that carries the DeleteMessageInfo it was built with.
 */
package app.chat.composer

data class Visible(val deleteMessageInfo: DeleteMessageInfo) : DeleteMessageState
