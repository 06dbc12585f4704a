/*
 * A class note by an author; the translation fields default to empty and not translated.
 */
package pbis

data class PbisNote(val id: String, val classId: String, val className: String = "", val note: String, val author: PbisAuthor, val createdAt: String = "", val translatedNote: String = "", val isTranslated: Boolean = false)
