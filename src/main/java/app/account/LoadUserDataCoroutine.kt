/*
 * Fetches the current guardianships profile, maps each student and its guardians into UI models,
 * and hands the list to the view model as a LoadStudents event. An AssignmentError ends the call
 * without an event, and any other non-Success result throws NoWhenBranchMatchedException.
 */
package app.account

import app.prefs.db.UserProfile
import app.students.GuardianUiModel
import app.students.StudentUiModel
import result.AssignmentError
import result.Success

suspend fun loadUserDataCoroutine(presenter: AccountSettingsViewModel) {
    val outcome = presenter.currentGuardianshipsUseCase.run()

    if (outcome is AssignmentError) {
        return
    }
    if (outcome !is Success) {
        throw NoWhenBranchMatchedException()
    }

    val profile = outcome.result as UserProfile
    val students = profile.students

    // Map every student, together with its guardians, to UI models
    val studentModels: List<StudentUiModel> = students.map { student ->
        val first = student.component1()
        // map keeps the order of the guardians, so the UI list follows the profile.
        val guardians = student.guardians.map { guardian ->
            GuardianUiModel(guardian.component1(), guardian.component2())
        }
        val second = student.component2()
        val third = student.component3()
        StudentUiModel(first, second, third, guardians)
    }

    presenter.sendEvent(LoadStudents(studentModels))
}
