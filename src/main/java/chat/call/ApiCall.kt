/* An HTTP client call (ktor): its request and its response. */
package chat.call

typealias ApiCall = io.ktor.client.call.HttpClientCall
