/*
 * Keeps the state for choosing which groups send notifications to this device. Two use case
 * streams are combined, turned into events by the mapper and handed to add; the
 * GroupsReceivedEvent handler then merges them into groups, oldGroups and newGroups. Selection
 * events add a group to newGroups or drop it, matched by hash. StartEvent compares oldGroups with
 * newGroups, unsubscribes the removed groups and subscribes the added ones, and on a NOT_FOUND
 * failure registers a notification device and retries the additions. Every path of StartEvent ends
 * with closeGroups set to ShowEvent, which the screen clears through consumeCloseGroups.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.chat.flow.FailureReason
import app.chat.flow.LoadDeviceGroupsUseCase
import app.notifications.usecase.CreateNotificationDeviceUseCase
import app.chat.flow.FailureResult
import app.chat.flow.BitSetBody
import app.eventbus.EventViewModel
import app.intents.LiveFeedMapper
import app.trigger.EmptyFilter
import app.trigger.OneShotEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine
import outcome.OutcomeFailure
import outcome.OutcomeSuccess
import app.chat.flow.pagingSource
import app.trigger.ShowEvent
import kotlinx.coroutines.flow.onEach

class GroupsNotificationViewModel(
    getNotificationGroupsUseCase: BitSetBody,
    getSchoolsUseCase: BitSetBody,
    groupSubscriptionUseCase: LoadDeviceGroupsUseCase,
    createNotificationDeviceUseCase: CreateNotificationDeviceUseCase,
    private val mapper: LiveFeedMapper
) : EventViewModel<GroupsNotificationScreenState, Any>() {

    /**
     * Lists start empty and closeGroups starts as EmptyFilter, so nothing closes until a
     * StartEvent handler has run.
     */
    override fun createInitialState() = GroupsNotificationScreenState(
        groups = emptyList(),
        selectedGroup = emptyList(),
        oldGroups = emptyList(),
        newGroups = emptyList(),
        closeGroups = EmptyFilter
    )

    init {
        subscribe<GroupsNotificationEvent.GroupsReceivedEvent> { event ->
            updateState {
                // Incoming groups are merged with distinct rather than replacing the lists, and
                // checked groups seed both oldGroups and newGroups, so an untouched screen gives
                // an empty diff; receiving A (checked) and B gives groups [A, B], oldGroups [A],
                // newGroups [A].
                copy(
                    groups = (groups + event.groups).distinct(),
                    oldGroups = (oldGroups + event.groups.filter { it.isChecked }).distinct(),
                    newGroups = (newGroups + event.groups.filter { it.isChecked }).distinct()
                )
            }
        }

        subscribe<GroupsNotificationEvent.SelectItem> { event ->
            updateState { copy(selectedGroup = emptyList()) }
            // An id that matches no known hash leaves newGroups unchanged, though selectedGroup
            // has already been cleared.
            val group= getState().groups.firstOrNull { group -> group.hash == event.item.id }
            if (group != null) {
                if (event.isChecked) {
                    updateState { copy(newGroups = newGroups + group) }
                } else {
                    // Unchecking removes every entry with that hash from newGroups.
                    updateState {
                        copy(
                            newGroups = newGroups.filter { it.hash != group.hash }
                        )
                    }
                }
            }
        }

        subscribe<GroupsNotificationEvent.StartEvent> {
            var requestFailed = false
            val oldSchools = getState().oldGroups
            val newSchools = getState().newGroups
            // Both diffs compare with ==; with oldGroups [A, B] and newGroups [B, C], A is
            // unsubscribed and C is subscribed.
            val schoolsToRemove = oldSchools.filter { it !in newSchools }
            val schoolsToAdd = newSchools.filter { it !in oldSchools }

            // Unsubscribe from schools that were removed
            schoolsToRemove.forEach { school ->
                if (!requestFailed) {
                    val result = groupSubscriptionUseCase.loadDeviceGroups(
                        school.hash,
                        false
                    )
                    // Only NOT_FOUND sets the flag, and once it is set the remaining calls in both
                    // loops are skipped; any other failure is passed over and the loops go on.
                    if (result is FailureResult && result.failure == FailureReason.NOT_FOUND) {
                        requestFailed = true
                    }
                }
            }

            // Subscribe to new schools
            schoolsToAdd.forEach { school ->
                if (!requestFailed) {
                    val result = groupSubscriptionUseCase.loadDeviceGroups(
                        school.hash,
                        true
                    )
                    if (result is FailureResult && result.failure == FailureReason.NOT_FOUND) {
                        requestFailed = true
                    }
                }
            }

            // With no NOT_FOUND the diff is treated as applied and the screen is told to close.
            if (!requestFailed) {
                updateState { copy(closeGroups = ShowEvent) }
                return@subscribe
            }

            // The device is unknown to the server: register it, then subscribe again
            val device = when (val result = createNotificationDeviceUseCase()) {
                is OutcomeFailure -> {
                    // If registering the device fails, the screen still closes and no retry is
                    // made.
                    updateState { copy(closeGroups = ShowEvent) }
                    return@subscribe
                }
                is OutcomeSuccess<*> -> result.data
            }

            // The retry after registration covers only the additions, and its results are not
            // checked before closing.
            schoolsToAdd.forEach { group ->
                groupSubscriptionUseCase.loadDeviceGroups(
                    group.hash,
                    true
                )
            }
            updateState { copy(closeGroups = ShowEvent) }
        }

        subscribe<GroupsNotificationEvent.ClickedGroupsEvent> {
            // The selection becomes the whole current groups list.
            updateState { copy(selectedGroup = groups) }
        }

        // combine emits only after both sources have emitted, and then again on each new value
        // from either source.
        combine(
            getNotificationGroupsUseCase.asFlow(),
            getSchoolsUseCase.pagingSource()
        ) { groups, schools ->
            mapper.mapToGroupsNotificationEvent(groups, schools)
        }.onEach { add(it) }.launchIn(viewModelScope)
    }

    /**
     * Handlers read the state right after their own updateState calls, so StartEvent sees the
     * latest oldGroups and newGroups.
     */
    private fun getState() = stateFlow.value

    /** The screen went back after the close event: it is consumed. */
    fun consumeCloseGroups() {
        // Resetting to EmptyFilter keeps a later state emission from closing the screen a second
        // time.
        updateState { copy(closeGroups = EmptyFilter) }
    }
}
