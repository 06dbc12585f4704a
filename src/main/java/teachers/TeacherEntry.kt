package teachers

/** One line about a teacher (a class taught, a role). */
data class TeacherEntry(private val value: String) {
    fun text(): String = value
}
