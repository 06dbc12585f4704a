/*
 * Holds a mutable list of students passed on together.
 */
package app.account

data class LoadStudents(
    val students: ArrayList<Any?>,
)
