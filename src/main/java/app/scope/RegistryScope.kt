// The Ktor client (HttpClient: its attributes and config) under the name the plugin install callback uses.
package app.scope

typealias RegistryScope = io.ktor.client.HttpClient
