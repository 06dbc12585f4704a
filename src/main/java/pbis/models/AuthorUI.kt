/*
 * Holds the user id of a note's author, as used by PbisNoteUI.
 */
package pbis.models

data class AuthorUI(
    val userId: String
)
