/*
 * Loads one page of chat members for the current chat user, optionally adds each member's
 * reachability status from notification schedules, removes excluded user ids and returns the
 * wrapped result. The stored chat user decides which member-type filter and scope are sent to the
 * data source. A loader error is wrapped and returned at once. When memberRole is non-null,
 * members come back grouped by role and the total is not reported; otherwise the adjusted total
 * goes to the total-items loader before returning.
 */
package app.chat2

import app.chat.ChatRepositoryFacade
import app.repository.DualSourceRepository
import chat.model.ContactItem
import chat.model.MemberType
import chat.model.Staff
import chat.ui2.ChatUtils
import com.branelor.global.messages.provider.domain.models.NotificationSchedule
import common.wrapResult
import extensions.isPositive
import extensions.isZero
import app.featureflags.FeatureFlagUseCase
import notifications.ChatUserHandler
import results.ChatUserError
import results.ChatUserLoaded

class LoadChatMembersUseCase(
    private val setTotalItemsUseCase: ContactsListLoader,
    private val getChatUserUseCase: ChatRepositoryFacade,
    private val repository: DualSourceRepository,
    private val isUserMetaDataEnabledUseCase: FeatureFlagUseCase,
    private val isOfficeHoursEnabledUseCase: FeatureFlagUseCase,
    private val getNotificationSchedulesUseCase: ChatUserHandler,
) {

    /**
     * Sorts case-insensitively by name and puts members with a null name last.
     */
    private val sorter: Comparator<ContactItem> = compareBy(
        nullsLast(String.CASE_INSENSITIVE_ORDER), ContactItem::name
    )

    suspend fun loadMembers(
        page: Int,
        pageSize: Int,
        excludedUserId: List<String>,
        memberType: MemberType?,
        memberFirstLetter: String?,
        memberRole: String?
    ): Any {
        val chatUser = getChatUserUseCase.readFirst()
        // The member-type filter is passed only for Staff whose numberOfClasses is positive.
        val nycSchoolFilter = if (chatUser is Staff && chatUser.numberOfClasses.isPositive) memberType else null
        // && binds tighter than ||, so a Staff with zero classes, or any non-empty first letter,
        // gives "all". A non-empty role overrides both and sends null.
        val userType = if (!memberRole.isNullOrEmpty()) null else if (chatUser is Staff && chatUser.numberOfClasses.isZero || !memberFirstLetter.isNullOrEmpty()) "all" else "mine"
        val r = repository.dataSource.getMembers(
            chatUser.clientId,
            page,
            pageSize,
            nycSchoolFilter,
            memberFirstLetter,
            memberRole,
            userType
        )
        val contactList = when (r) {
            is ChatUserError -> return wrapResult(r)
            is ChatUserLoaded -> r.data
        }
        val updatedContactList = if (isOfficeHoursEnabledUseCase()) {
            // If schedules is null or has no entry for a member, orEmpty gives that member an
            // empty status.
            val schedules: List<NotificationSchedule>? = ChatUtils.getSuccessValue(getNotificationSchedulesUseCase.getNotificationSchedules(contactList.list.map { it.userId })) as List<NotificationSchedule>?
            contactList.copy(
                list = contactList.list.map { item ->
                    val reachabilityStatus = schedules?.find { it.userId == item.userId }?.reachabilityStatus.orEmpty()
                    item.copy(reachabilityStatus = reachabilityStatus)
                }
            )
        } else contactList
        val filteredList = updatedContactList.list.filterNot { excludedUserId.contains(it.userId) }
        // Roles other than staff, student and guardian are dropped. Guardians appear only when the
        // metadata flag is on.
        if (memberRole != null) return wrapResult(ChatUserLoaded(updatedContactList.copy(list = buildList {
            val roleGroups = filteredList.groupBy { it.role }
            addAll(roleGroups["staff"]?.sortedWith(sorter).orEmpty())
            addAll(roleGroups["student"]?.sortedWith(sorter).orEmpty())
            if (isUserMetaDataEnabledUseCase()) addAll(roleGroups["guardian"]?.sortedWith(sorter).orEmpty())
        })))
        // Excluded members are not counted in the total
        val totalItems = updatedContactList.total - (updatedContactList.list.size - filteredList.size)
        // Example: a total of 50 with 2 of the 20 loaded members excluded reports 48.
        setTotalItemsUseCase(totalItems)
        return wrapResult(ChatUserLoaded(updatedContactList.copy(list = filteredList)))
    }
}
