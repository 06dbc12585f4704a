// Stand-in for the chat SDK's log level setting.
package io.getstream.chat.android.client.logger

enum class ChatLogLevel { ALL, DEBUG, WARN, ERROR, NOTHING }
