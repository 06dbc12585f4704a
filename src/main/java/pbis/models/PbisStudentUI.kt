/*
 * UI record of a student with a global balance and an untyped course list.
 */
package pbis.models

data class PbisStudentUI(
    val userId: String,
    val avatar: String,
    val name: String,
    val globalBalance: Int,
    val courses: List<*>
)
