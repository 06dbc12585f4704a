/*
 * An action of the chat thread screen (send, translate, show the original text, flag or unflag a
 * message, open its details or the options of a failed message) that the thread view model
 * handles in handleAction.
 */
package common

abstract class ChatUtils
