// Stand-in for the chat SDK's push payload: which message of which channel a push is about.
package io.getstream.chat.android.models

data class PushMessage(
    val channelId: String,
    val messageId: String,
    val channelType: String,
    val metadata: Map<String, Any?> = emptyMap(),
)
