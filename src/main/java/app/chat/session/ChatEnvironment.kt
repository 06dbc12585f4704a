/*
 * Abstract description of a chat environment: its API key, whether SDK logging is on, and the name
 * stored for it.
 */
package app.chat.session

abstract class ChatEnvironment {
    abstract val apiKey: String

    abstract val isLoggingEnabled: Boolean

    abstract val environmentName: String
}
