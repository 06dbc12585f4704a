/*
 * Pairs an integer point balance with the course it belongs to.
 */
package pbis.models

data class CourseBalanceUI(
    val balance: Int,
    val courseId: String
)
