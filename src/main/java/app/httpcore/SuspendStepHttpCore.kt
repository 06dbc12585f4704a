// HTTP types under the names SuspendStepLambda kind 2 imports, with a content type's type and subtype.
package app.httpcore

import io.ktor.http.ContentType

typealias MultipartTypes = ContentType.MultiPart

typealias RequestMethod = io.ktor.http.HttpMethod

typealias StatusCode = io.ktor.http.HttpStatusCode

val ContentType.type: String get() = contentType

val ContentType.subtype: String get() = contentSubtype
