/*
 * One of the classes the shrinker merged; kind tells its roles apart:
 * 1 the remote call path the view-model component builds: the API or use case it calls (primary)
 *   with the mapper, handler or repository of its result (secondary), like ApiCallHandler;
 * 2 the current-school use case the school screens take (news, dining, athletics, documents,
 *   forms): the school the user is in, as a flow or once.
 * Other kinds are empty instances of roles not written yet: the news-articles source of the feed
 * paging, the buffered channel behind the app/flow3 continuations and the chat web-socket factory.
 */
package app.intents

import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.flow.Flow
import school.model.School
import schoolsusecase.GetSchoolsUseCase

class ApolloBuilder(@JvmField val kind: Int) {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    private var currentSchool: FetchStudentNotesUseCase? = null

    constructor(primary: Any, secondary: Any) : this(1) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(getCurrentSchoolUseCase: GetCurrentSchoolUseCase, getSchoolsUseCase: GetSchoolsUseCase) : this(2) {
        currentSchool = FetchStudentNotesUseCase(getCurrentSchoolUseCase, getSchoolsUseCase)
    }

    private fun schoolRole(): FetchStudentNotesUseCase =
        currentSchool ?: throw IllegalStateException("ApolloBuilder of kind $kind is not a current-school use case")

    /** The current school each time it changes; nothing until a school is chosen and cached. */
    fun observeCurrentSchool(): Flow<School> = schoolRole().observeCurrentSchool()

    fun currentSchool(): Flow<School> = observeCurrentSchool()

    fun execute(): Flow<School> = observeCurrentSchool()

    /** The current school once it is known. */
    suspend fun getCurrentSchool(): School = schoolRole().execute()

    suspend fun fetchSchool(): School = getCurrentSchool()
}
