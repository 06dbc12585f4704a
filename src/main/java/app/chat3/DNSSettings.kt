/*
 * Bundles five endpoint URL strings, HTTPS and WebSocket, into one immutable value.
 */
package app.chat3

data class DNSSettings (
    val badgesHttpsUrl: String,
    val badgesWssUrl: String,
    val chatBaseUrl: String,
    val lmsChatWebsocketsUrl: String,
    val graphqlWebsocketsUrl: String
)
