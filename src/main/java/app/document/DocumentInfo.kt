/*
 * Holds a document's id, its name and a child-file flag, defaulting to 0, empty and false.
 */
package app.document

data class DocumentInfo(
    val id: Long = 0,
    val name: String = "",
    val childFile: Boolean = false,
)
