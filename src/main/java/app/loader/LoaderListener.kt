// A listener of the chat client's events (the SDK's ChatEventListener), as ChatSession.subscribe takes it.
package app.loader

import io.getstream.chat.android.client.events.ChatEvent

fun interface LoaderListener {
    fun onEvent(event: ChatEvent)
}
