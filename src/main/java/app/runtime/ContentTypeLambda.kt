/*
 * A lazy list's content type by index: kind 11 asks the given content type of the item at the
 * index (the items(list, contentType) form).
 */
package app.runtime

class ContentTypeLambda(
    private val kind: Int,
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        else -> contentType(items[index])
    }
}
