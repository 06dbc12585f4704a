// Ktor's client plugin under the name app/chat/composer/LambdaDispatcher.kt casts its target to when it installs the
// plugin's factory (app.provider.Provider).
package app.provider

typealias Provider = io.ktor.client.plugins.HttpClientPlugin<Any, Any>
