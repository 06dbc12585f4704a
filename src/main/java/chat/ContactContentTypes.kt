/*
 * Content types of the contact rows, per item: the rows under a ward's header (GROUPED) and the rows of the plain
 * list (FLAT) each share one type, so the lazy list reuses a row of one list only for that list.
 */
package chat

object ContactContentTypes {
    @JvmField
    val GROUPED: (Any?) -> Any? = { "grouped_contact" }

    @JvmField
    val FLAT: (Any?) -> Any? = { "contact" }
}
