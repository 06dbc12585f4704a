package teachers

/** A teacher in a pick list: name, a description line and the entries (classes) listed under it. */
data class Teacher(
    val id: String,
    val name: String,
    val description: TeacherEntry = TeacherEntry(""),
    val entries: List<TeacherEntry> = emptyList(),
)
