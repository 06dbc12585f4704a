/*
 * A student's PBIS overview: who they are, their balance across classes and per class.
 */
package pbis

data class PbisStudent(
    val userId: String = "",
    val avatar: String = "",
    val name: String = "",
    val globalBalance: Int = 0,
    val courses: List<CourseBalance> = emptyList()
)
