// The HTTP client under the name SuspendStepLambda imports.
package app.httpclient

typealias NetworkClient = io.ktor.client.HttpClient
