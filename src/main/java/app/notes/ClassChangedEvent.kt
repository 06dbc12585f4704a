/*
 * Notes event that carries a class id; its toString prints it as OnClassChanged.
 */
package app.notes

data class ClassChangedEvent(val classId: String) : NotesEvent {
    override fun toString(): String = "OnClassChanged(classId=$classId)"
}
