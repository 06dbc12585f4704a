/*
 * Content types of lazy list rows, per item: DEFAULT gives every row the one default type (null), as
 * items(list) does when the caller names none.
 */
package app.actions

object RowContentTypes {
    @JvmField
    val DEFAULT: (Any?) -> Any? = { null }
}
