/*
 * The chat client's configuration as the chat SDK's merged task (app.chat.dispatch.ChatTask, kind 0) reads it: whether
 * the client runs as a guest, so its calls go out without the user's token.
 */
package api

class ChatConfig(val guestMode: Boolean)
