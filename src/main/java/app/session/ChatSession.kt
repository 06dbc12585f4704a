// The chat client under the name the event subscription callback uses (subscribe: app.chat.composer's members).
package app.session

typealias ChatSession = io.getstream.chat.android.client.ChatClient
