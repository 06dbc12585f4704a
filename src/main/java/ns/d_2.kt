// Ktor's HttpRequestData under its shrunk package (ns).
package ns

typealias d_2 = io.ktor.client.request.HttpRequestData
