// What Ktor sends for one request (url, method, headers, body, engine capabilities).
package request

typealias RequestData = io.ktor.client.request.HttpRequestData
