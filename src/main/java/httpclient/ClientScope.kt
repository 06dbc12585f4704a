// The ktor client a plugin is installed into.
package httpclient

typealias ClientScope = io.ktor.client.HttpClient
