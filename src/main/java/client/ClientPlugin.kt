// A ktor client plugin over untyped configuration and instance (HttpClientPlugin).
package client

typealias ClientPlugin = io.ktor.client.plugins.HttpClientPlugin<Any, Any>
