/*
 * What LoadChatMembersUseCase calls under its own names: the audience call of the remote source (a page of the
 * client's people: by member type, name start, course and enrollments), a page's total, and the people's
 * notification schedules.
 */
package app.chat2

import app.util4.TaggedHolder
import chat.api.NotificationScheduleApi
import chat.model.ContactsList
import chat.model.MemberType
import com.branelor.global.messages.provider.domain.models.NotificationSchedule
import com.branelor.global.messages.provider.domain.models.OfficeHour
import result.ChatUserError
import result.ChatUserLoaded
import results.ChatUserResult

/**
 * The [clientId]'s people the signed-in user may add, page [page] of [pageSize]: of [memberType] (all when null),
 * whose name contains [memberFirstLetter], in the course [memberRole] and from the user's own ("mine") or all
 * enrollments ([userType]).
 */
suspend fun TaggedHolder.getMembers(
    clientId: Int,
    page: Int,
    pageSize: Int,
    memberType: MemberType?,
    memberFirstLetter: String?,
    memberRole: String?,
    userType: String?,
): ChatUserResult<ContactsList> =
    when (val result = fetchContacts(clientId, page, pageSize, memberType, memberFirstLetter, memberRole, userType)) {
        is ChatUserLoaded -> results.ChatUserLoaded(result.data as ContactsList)
        is ChatUserError -> results.ChatUserError(result.error)
        else -> results.ChatUserError(result)
    }

/** The page's total count of people. */
val ContactsList.total: Int get() = totalItems

/**
 * The notification schedules of [userIds] (their reachability, away messages and office hours): ChatUserLoaded with
 * the list, or ChatUserError when the call failed.
 */
suspend fun chatusers.ChatUserHandler.getNotificationSchedules(userIds: List<String>): Any {
    val api = source as NotificationScheduleApi
    val response = try {
        api.getNotificationSchedules(userIds)
    } catch (e: Exception) {
        return ChatUserError(e)
    }
    val body = response.body()
    if (!response.isSuccessful || body == null) return ChatUserError(response.code())
    return ChatUserLoaded(body.notificationSchedules.orEmpty().map { dto ->
        NotificationSchedule(
            id = dto.id.orEmpty(),
            userId = dto.userId.orEmpty(),
            pauseAwayMessage = dto.pauseAwayMessage.orEmpty(),
            afterHoursAwayMessage = dto.afterHoursAwayMessage.orEmpty(),
            pausedAt = dto.pausedAt.orEmpty(),
            pausedUntil = dto.pausedUntil.orEmpty(),
            timeZone = dto.timeZone.orEmpty(),
            reachabilityStatus = dto.reachabilityStatus.orEmpty(),
            officeHours = dto.officeHours.map { OfficeHour(it.dayOfWeek ?: 0, it.startTime.orEmpty(), it.endTime.orEmpty()) },
        )
    })
}
