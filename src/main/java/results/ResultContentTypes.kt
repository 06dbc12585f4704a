/*
 * Content types of the search result rows, per item: DEFAULT gives every row the one default type (null).
 */
package results

object ResultContentTypes {
    @JvmField
    val DEFAULT: (Any?) -> Any? = { null }
}
