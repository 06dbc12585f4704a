package parsing

/** The number a text holds, or 0 when it holds none. */
fun parseIntOrZero(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
