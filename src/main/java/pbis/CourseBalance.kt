/*
 * Holds one balance figure paired with the id of its course.
 */
package pbis

data class CourseBalance(
    val balance: Int,
    val courseId: String,
)
