/*
 * What PagedDataSource reads off its sources: a notification's date parts, the student
 * incentives call of the activity log (ApiCallHandler: primary the behavior API, secondary the
 * current ward use case), and the pages of the user's classes to message.
 */
package app.dashboard

import apiresult.ApiResult
import app.chat2.ContactsListLoader
import app.remote.ApiCallHandler
import chat.model.ClassItem
import chat.model.ClassList
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import notifications.Notification
import pbis.IncentivesList
import pbis.PbisIncentive
import pbis.PbisStudent
import pbis.behaviors.api.BehaviorService
import result.ChatUserLoaded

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

/** A page of the user's classes: the classes, and how many pages there are. */
internal class ClassesListPage(val list: List<ClassItem>, val totalPages: Int)

/** How many students a class has (the members that can be messaged). */
internal val ClassItem.studentsCount: Int get() = contacts

/**
 * Page [page] of the user's enrolled classes, [pageSize] a page, keeping only the classes that
 * have someone to message in them; a failed call is a Failure.
 */
internal suspend fun ContactsListLoader.load(page: Int, pageSize: Int): ApiResult<ClassesListPage> {
    val result = repository.dataSource.fetchClasses(page, pageSize) as? ChatUserLoaded ?: return ApiResult.Failure()
    val classes = result.data as ClassList
    return ApiResult.Success(
        ClassesListPage(classes.list.filterIsInstance<ClassItem>().filter { it.contacts > 0 }, classes.totalPages)
    )
}
