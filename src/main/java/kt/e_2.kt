/*
 * The entry text of an annotation's toString under its shrunk holder (kt.e_2.B, as app.actions.AttachmentInvoker joins
 * an annotation's values): "name=value", an array value written with its elements.
 */
package kt

object e_2 {
    @JvmField
    val B: (Any?) -> CharSequence = { item ->
        val entry = item as Map.Entry<*, *>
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
        "${entry.key}=$text"
    }
}
