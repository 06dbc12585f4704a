package directory

/**
 * A member of a class's staff as the class staff screens show it: who it is, their avatar and the string
 * resource of their role (teacher, co-teacher, aide ...).
 */
data class StaffMember(
    val id: String,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val roleRes: Int,
) {
    /** First and last name, separated by a space; one of them alone when the other is blank. */
    fun fullName(): String = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /** The first letters of the first and last names, upper case. */
    fun initials(): String =
        listOf(firstName, lastName).mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }.joinToString("")
}
