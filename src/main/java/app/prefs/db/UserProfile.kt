/*
 * The signed-in guardian's students, as the account page's load reads them (app/account/LoadUserDataCoroutine.kt):
 * each student's id, name and avatar, in that order, with the guardians assigned to them (id, then name).
 * UserProfile, which the repository's guardianships call returns, is this class.
 */
package app.prefs.db

data class UserProfile(
    val students: List<Student>,
) {
    data class Student(
        val id: String,
        val name: String,
        val avatarUrl: String?,
        val guardians: List<Guardian>,
    )

    data class Guardian(
        val id: String,
        val name: String,
    )
}
