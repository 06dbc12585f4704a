/*
 * What PagedDataSource reads off its sources: a notification's date parts, and the student
 * incentives call of the activity log (ApiCallHandler: primary the behavior API, secondary the
 * current ward use case).
 */
package app.dashboard

import apiresult.ApiResult
import app.remote.ApiCallHandler
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import notifications.Notification
import pbis.IncentivesList
import pbis.PbisIncentive
import pbis.PbisStudent
import pbis.behaviors.api.BehaviorService

/** The month, three letters in capitals ("JAN"). */
internal val Notification.month: String get() = monthInUppercaseMMM

internal val Notification.day: String get() = dayOfMonth

/**
 * A page of [pageSize] incentives of the current ward from the offset [pageToken] (null: the
 * first page), of class [classId] only when it is given; tokens are offsets, null at either end.
 */
internal suspend fun ApiCallHandler.submitFormAnswers(pageToken: Int?, pageSize: Int, classId: String?): ApiResult<IncentivesList> {
    val ward = (secondary as GetCurrentWardUseCase).currentWard().filterNotNull().first()
    val response = try {
        (primary as BehaviorService).fetchStudentIncentives(ward.internalId, pageToken, pageSize, classId)
    } catch (e: java.io.IOException) {
        return ApiResult.Failure()
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) return ApiResult.Failure(response.code())
    val incentives = body.incentives.orEmpty().map {
        PbisIncentive(it.id.orEmpty(), it.title.orEmpty(), it.className.orEmpty(), it.value.toIntOrNull() ?: 0, it.type.orEmpty(), it.icon.orEmpty(), it.createdAt.orEmpty())
    }
    val student = body.student
    return ApiResult.Success(
        IncentivesList(
            incentives.toMutableList(),
            PbisStudent(student?.userId.orEmpty(), student?.avatar.orEmpty(), student?.name.orEmpty(), student?.globalBalance ?: 0),
            body.totalItems,
            body.totalPages,
            body.nextPageToken,
            body.previousPageToken,
        )
    )
}
