/* The body (ktor) that a response transform gives for an empty response, whatever type was asked for. */
package chat.content

typealias EmptyBody = io.ktor.http.content.NullBody
