// The HTTP request being built, under the name SuspendStepLambda kind 3 imports.
package app.request

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
