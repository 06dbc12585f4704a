// Ktor's HttpRequestBuilder under its shrunk package (rs).
package rs

typealias x_2 = io.ktor.client.request.HttpRequestBuilder
