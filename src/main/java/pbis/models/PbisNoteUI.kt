/*
 * UI record of a note with its author, plus expanded and translated display flags.
 */
package pbis.models

data class PbisNoteUI(
    val id: String,
    val classId: String,
    val author: AuthorUI,
    val body: String,
    val date: String,
    val isExpanded: Boolean,
    val isTranslated: Boolean,
    val className: String,
    val teacherName: String
)
