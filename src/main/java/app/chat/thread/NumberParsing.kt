package app.chat.thread

/** A count the server sends as text; a missing or malformed one reads as 0. */
fun String?.parseIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0
