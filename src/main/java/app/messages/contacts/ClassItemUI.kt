/*
 * Holds a class item's identifier, name and size for list rows.
 */
package app.messages.contacts

data class ClassItemUI(
    val id: String,
    val name: String,
    val size: Int
)
