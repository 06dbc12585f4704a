/*
 * The shown delete-message dialog's state (DeleteMessageState's Visible) under the name its handlers take it by
 * (app.actions2.ActionDispatcher kind 7, the message thread's event handlers).
 */
package app.chat.composer

typealias DeleteMessageVisible = Visible
