package app.chat.organization

/** Helpers for the list item decorations. */
object ListContent {
    /** A position that is missing reads as 0, the first item. */
    @JvmStatic
    fun unboxIntOrZero(value: Int?): Int = value ?: 0
}
