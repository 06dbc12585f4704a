package app.state

/** The list a screen state holds of [items]: a copy of them, empty for none (a failed fetch). */
fun <T> toStateList(items: List<T>?): List<T> = items.orEmpty().toList()
