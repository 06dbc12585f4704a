/*
 * What a messages screen reads single messages and channels through (app.actions2.ActionDispatcher, kinds 24 and 25):
 * the chat client.
 */
package app.messages.source

import io.getstream.chat.android.client.ChatClient

class MessageRepositoryHolder(val repository: ChatClient)
