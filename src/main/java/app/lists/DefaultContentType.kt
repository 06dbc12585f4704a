/*
 * The content type of lazy-list rows that are all of one kind (LazyColumnContent): every row gets the same type.
 */
package app.lists

class DefaultContentType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = this

    companion object {
        @JvmField
        val Instance = DefaultContentType()
    }
}
