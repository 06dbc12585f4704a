/* The thread screen's actions (RetryMessageAction, DeleteMessageAction) under the name its collectors use. */
package common

typealias MessageAction = ChatUtils
