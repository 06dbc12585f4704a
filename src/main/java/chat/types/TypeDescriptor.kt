/* The type (ktor) a response body is asked for as. */
package chat.types

typealias TypeDescriptor = io.ktor.util.reflect.TypeInfo
