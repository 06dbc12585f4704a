/*
 * Holds one class entry: an id, a name and an integer contacts count.
 */
package chat.model

data class ClassItem(
    val id: String,
    val name: String,
    val contacts: Int
)
