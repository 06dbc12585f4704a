// The HTTP client's call under the name SuspendStepLambda imports.
package app.httpcall

typealias ClientCall = io.ktor.client.call.HttpClientCall
