/*
 * The rewards overview of the student the screens show (the guardian's current ward): their
 * balances (GET v2/behaviors/students/{user_id}) and their latest incentives
 * (GET v2/behaviors/students/{user_id}/incentives), of the requested class only or of all classes.
 * A failed call ends the flow without an overview.
 */
package app.repository.remote

import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import overview.OverviewInfo
import pbis.behaviors.api.BehaviorService
import pbis.models.CourseBalanceUI
import pbis.models.PbisIncentiveUI
import pbis.models.PbisStudentUI

class StudentRosterUseCase(
    private val behaviorService: BehaviorService,
    private val getCurrentWardUseCase: GetCurrentWardUseCase,
) {

    /** [classId] is the selected class; [currentClassOnly] narrows the incentives to it. */
    data class Request(val classId: String?, val currentClassOnly: Boolean)

    /** Emits the overview once the current ward is known and both calls succeeded. */
    operator fun invoke(request: Request): Flow<OverviewInfo> = flow {
        val ward = getCurrentWardUseCase.currentWard().filterNotNull().first()
        val studentResponse = behaviorService.fetchStudentBehaviors(ward.internalId)
        val student = studentResponse.body()
        if (!studentResponse.isSuccessful || student == null) return@flow
        val courseFilter = request.classId?.takeIf { request.currentClassOnly }
        val incentivesResponse = behaviorService.fetchStudentIncentives(ward.internalId, null, PAGE_SIZE, courseFilter)
        if (!incentivesResponse.isSuccessful) return@flow
        val courses = student.courses.orEmpty().map { CourseBalanceUI(it.balance ?: 0, it.courseId.orEmpty()) }
        val incentives = incentivesResponse.body()?.incentives.orEmpty().map {
            PbisIncentiveUI(
                id = it.id.orEmpty(),
                title = it.title.orEmpty(),
                className = it.className.orEmpty(),
                value = it.value.toIntOrNull() ?: 0,
                type = it.type.orEmpty(),
                icon = it.icon.orEmpty(),
                createdAt = it.createdAt.orEmpty(),
            )
        }
        val globalBalance = student.globalBalance ?: 0
        emit(
            OverviewInfo(
                student = PbisStudentUI(student.userId.orEmpty(), student.avatar.orEmpty(), student.name.orEmpty(), globalBalance, courses),
                globalBalance = globalBalance,
                classBalance = courses.firstOrNull { it.courseId == request.classId }?.balance ?: 0,
                rewardList = incentives,
            )
        )
    }

    companion object {
        /** How many of the latest incentives the overview lists. */
        const val PAGE_SIZE = 20
    }
}
