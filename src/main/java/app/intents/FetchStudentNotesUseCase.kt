/*
 * The current school as a whole School: the id SetCurrentSchoolUseCase stored, looked up in the
 * cached school list. Used by the class filter and the views that title or scope themselves by the
 * school the user is in.
 */
package app.intents

import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import school.model.School
import schoolsusecase.GetSchoolsUseCase

class FetchStudentNotesUseCase(
    private val getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    private val getSchoolsUseCase: GetSchoolsUseCase,
) {
    /** Emits the current school each time the id or the cached list changes; nothing until both are known. */
    fun observeCurrentSchool(): Flow<School> =
        combine(getCurrentSchoolUseCase.observeCurrentSchoolId(), getSchoolsUseCase.execute()) { id, schools ->
            if (id == null) null else schools?.firstOrNull { it.id == id }
        }.filterNotNull()

    /** The current school once it is known; suspends until a school is chosen and cached. */
    suspend fun execute(): School = observeCurrentSchool().first()

    /** The same, as the documents page (DocumentsPageLoader) reads the school its content is rooted at. */
    suspend fun loadDetails(): School = execute()

    /**
     * The current school as the screens titled by it read it: [CurrentSchool.school] names it. The
     * cached school list carries no account, so [CurrentSchool.account] stays null here (no
     * media-only restriction is known).
     */
    operator fun invoke(): Flow<CurrentSchool> = observeCurrentSchool().map { CurrentSchool(it, null) }
}
