/*
 * What a thread screen action refers to: a message by id, a selected message, an edit, or the
 * thread's messages to translate.
 */
package app.chat.thread

sealed class MessageSource
