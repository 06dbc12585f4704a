/*
 * An HTTP response (ktor) and the container the response pipeline carries: the type asked for and
 * the body so far (content).
 */
package chat.response

import io.ktor.client.statement.HttpResponseContainer

typealias ApiResponse = io.ktor.client.statement.HttpResponse

typealias ResponseContainer = HttpResponseContainer

val ResponseContainer.content: Any get() = response
