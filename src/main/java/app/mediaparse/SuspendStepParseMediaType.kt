// A Content-Type header parsed into its type, subtype and parameters.
package app.mediaparse

import io.ktor.http.ContentType

fun parseMediaType(value: String): ContentType = ContentType.parse(value)
