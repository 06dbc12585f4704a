// Stand-in for the chat SDK's push delegate: hands push payloads to the client.
package io.getstream.chat.android.client.notifications

abstract class ChatPushDelegate {
    abstract fun handlePushMessage(metadata: Map<String, Any?>, payload: Map<String, Any?>)
}
