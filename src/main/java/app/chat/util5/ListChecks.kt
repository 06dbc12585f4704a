package app.chat.util5

/** True when the list exists and holds at least one element. */
fun <T> List<T>?.isNotNullEmptyList(): Boolean = !isNullOrEmpty()
