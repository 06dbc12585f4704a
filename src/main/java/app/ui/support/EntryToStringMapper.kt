/*
 * Turns one annotation value entry into key=value text for the proxy's toString, printing arrays
 * by content rather than by identity.
 */
package app.ui.support

/** Formats an annotation value entry as `key=value`, printing array contents. */
internal object EntryToStringMapper : (Map.Entry<String, Any>) -> String {
    override fun invoke(entry: Map.Entry<String, Any>): String {
        val key = entry.key
        // Example: key "ids" with an IntArray of 1 and 2 yields "ids=[1, 2]"; other values use
        // their own toString.
        val text = when (val value = entry.value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }

        return "$key=$text"
    }
}
