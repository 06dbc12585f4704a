/*
 * INT chat environment with logging on by default, and a toString that labels every field Int.
 */
package app.chat.session

data class IntEnvironment(
    override val apiKey: String = "YOUR_INT_API_KEY",
    override val isLoggingEnabled: Boolean = true,
    override val environmentName: String = "INT"
) : ChatEnvironment() {

    override fun toString(): String {
        return "Int(apiKey=$apiKey, isLoggingEnabled=$isLoggingEnabled, environmentName=$environmentName)"
    }
}
