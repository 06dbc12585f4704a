// Ktor's timeouts of one request.
package timeout

typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig
