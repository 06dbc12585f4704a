/*
 * Canada chat environment settings with logging off by default, and a toString that labels every
 * field Canada.
 */
package app.chat.session

data class CanadaEnvironment(
    override val apiKey: String = "YOUR_CANADA_API_KEY",
    override val isLoggingEnabled: Boolean = false,
    override val environmentName: String = "CANADA"
) : ChatEnvironment() {

    override fun toString(): String {
        return "Canada(apiKey=$apiKey, isLoggingEnabled=$isLoggingEnabled, environmentName=$environmentName)"
    }
}
