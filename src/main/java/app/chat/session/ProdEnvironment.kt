/*
 * Prod chat environment with logging off by default, and a toString that labels its fields Prod
 * rather than the class name.
 */
package app.chat.session

data class ProdEnvironment(
    override val apiKey: String = "YOUR_PROD_API_KEY",
    override val isLoggingEnabled: Boolean = false,
    override val environmentName: String = "PROD"
) : ChatEnvironment() {

    override fun toString(): String {
        return "Prod(apiKey=$apiKey, isLoggingEnabled=$isLoggingEnabled, environmentName=$environmentName)"
    }
}
