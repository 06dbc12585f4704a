// A Ktor client plugin (HttpClientPlugin: key, prepare from its config, install into a client) under the name the install callback uses.
package app.provider

typealias Provider = io.ktor.client.plugins.HttpClientPlugin<Any, Any>
