/*
 * QA chat environment with logging on by default, and a toString that labels every field Qa.
 */
package app.chat.session

data class QaEnvironment(
    override val apiKey: String = "YOUR_QA_API_KEY",
    override val isLoggingEnabled: Boolean = true,
    override val environmentName: String = "QA"
) : ChatEnvironment() {

    override fun toString(): String {
        return "Qa(apiKey=$apiKey, isLoggingEnabled=$isLoggingEnabled, environmentName=$environmentName)"
    }
}
