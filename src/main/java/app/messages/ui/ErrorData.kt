/*
 * Describes an error to show, with an id, a text and a display time. The one-argument constructor
 * assigns a random UUID id and 3000 ms.
 */
package app.messages.ui

import java.util.UUID

data class ErrorData(
    val id: String,
    val message: String,
    val durationMillis: Long,
) {
    constructor(message: String) : this(
        id = UUID.randomUUID().toString(),
        message = message,
        durationMillis = 3000,
    )
}
