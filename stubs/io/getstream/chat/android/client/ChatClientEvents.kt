// Stand-in for the chat SDK's event intake: an event handed to the client is taken in under the
// client's own lock, one at a time, and passed on to whoever listens to the client's events.
package io.getstream.chat.android.client

import io.getstream.chat.android.client.events.ChatEvent
import java.util.WeakHashMap
import kotlinx.coroutines.sync.Mutex

private val eventLocks = WeakHashMap<ChatClient, Mutex>()

/** The lock the client's events are taken in under. */
val ChatClient.eventMutex: Mutex
    get() = synchronized(eventLocks) { eventLocks.getOrPut(this) { Mutex() } }

/** Passes [event] on to the client's listeners. */
suspend fun ChatClient.handleEvent(event: ChatEvent) {
    events.emit(event)
}
