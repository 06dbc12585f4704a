/*
 * Handles removing a contact from a group thread. It logs the removal, drops every matching entry
 * from the contact list, and pushes the new list, state and empty-message flag through the update
 * callback. The nested ParticipantClassLoader fills the class selector state. It reads the class
 * from the channel details, fetches the staff participants for that class and the current ward,
 * and applies the participant limit.
 */
package app.messages.contacts

import app.account.isPositive
import app.chat.organization.getOrNull
import app.chat.repository2.ChatRepositoryImpl
import app.chat.thread.ComposerEffect
import app.chat.thread.MessageMapper
import app.chat.thread.ParticipantClassSelectorState
import app.chat.thread.ParticipantClassSelectorViewModel
import app.thread.events.ParticipantUser
import app.thread.events.ThreadParticipantRemovedEvent
import channels.ChannelDetails
import chat.model.Staff
import coroutines.GetCurrentWardUseCase
import app.chat.thread.ClassDetailsEvent as DataEvent
import util.isValidCount

class StudentListCoroutine(
	private val viewModel: MessageThreadViewModel,
) : suspend (RemoveContactForGroup, (ChatUiState) -> Unit) -> Unit {
	override suspend operator fun invoke(item: RemoveContactForGroup, update: (ChatUiState) -> Unit) {
		// Entries without a contact are ignored, with no analytics event and no state change.
		val user = item.item.contact ?: return
		viewModel.globalMessagesAnalytics.logEvent(
			ThreadParticipantRemovedEvent(
				when (user.role) {
					"Staff" -> ParticipantUser.STAFF
					"Student" -> ParticipantUser.STUDENT
					else -> ParticipantUser.GUARDIAN
				},
			),
		)
		val currentState = viewModel.uiState.value
		val dataSource = currentState.contactsSource
		// The unmodified list is kept so updateContactsState can compare the old and new contacts.
		val previousItems = currentState.contacts
		val allItems = previousItems.toMutableList()
		allItems.removeIf { participant ->
			user.id == participant.contact?.id
		}
		var showEmptyMessage = false
		if (viewModel.uiState.value.canLoadMore) {
			// The cast throws if the chat user is not Staff; this path is reached only when more
			// contacts can be loaded.
			val staff = viewModel.getChatUserUseCase() as Staff
			showEmptyMessage = staff.numberOfClasses.isPositive() && allItems.isEmpty()
		}
		update(
			currentState.copy(
				contacts = allItems,
				state = if (allItems.isEmpty()) ContactsEmpty else ConnectivityChanged,
				showEmptyMessage = showEmptyMessage,
			),
		)
		// An emptied list stops here, with state ContactsEmpty already pushed.
		if (allItems.isNotEmpty()) {
			viewModel.updateContactsState(dataSource, previousItems, allItems, update)
		}
	}

	class ParticipantClassLoader(
		private val getCurrentWardUseCase: GetCurrentWardUseCase,
		private val viewModel: ParticipantClassSelectorViewModel,
		private val repository: ChatRepositoryImpl,
	) : suspend (ComposerEffect, (ParticipantClassSelectorState) -> Unit) -> Unit {
		override suspend operator fun invoke(effect: ComposerEffect, update: (ParticipantClassSelectorState) -> Unit) {
			// Without a uid only the role type changes, and nothing is fetched.
			if (effect.uid == null) {
				update(
					viewModel.currentState().copy(
						roleType = effect.roleType,
					),
				)
				return
			}

			// The ward id is null when the use case yields no result, and it is passed on as null.
			val wardUid = getCurrentWardUseCase()
				.getOrNull()
				?.userId

			// Both casts throw unless the details flow currently holds an Update carrying
			// ChannelDetails.
			val details = (viewModel.channelDetails.detailsFlow.value as DataEvent.Update).data as ChannelDetails
			val classUid = details.classUid

			val staffClasses = repository
				.fetchStaffParticipants(
					classUid,
					wardUid,
				).let { items ->
					items.map { MessageMapper.map(it) }
				}

			// The state is read after the suspending fetch, so the copy builds on the latest
			// state.
			val currentState = viewModel.currentState()
			// No limit when the configured maximum is not a valid count
			val maxSelections = viewModel.limits
				.maxParticipants()
				.takeIf { it.isValidCount() } ?: Int.MAX_VALUE

			update(
				currentState.copy(
					roleType = effect.roleType,
					selectedWardUid = classUid,
					currentPage = wardUid,
					pageSize = maxSelections,
					participantType = staffClasses,
				),
			)
		}
	}
}
