/*
 * Adds picked contacts to a channel's members. It looks up the contacts that are not yet members.
 * Depending on the lookup result, it either reports a merged list through the view model, or
 * builds the new members itself, records an analytics event and writes the members and a summary
 * title into state. All use cases, the analytics tracker and the state it reads come from the
 * shared ContactsViewModel.
 */
package app.messages.threadinfo

import app.account.UiHelpers
import app.chat.util7.toMemberFromContact
import app.chat.util7.toMemberFromUser
import app.thread.events.ThreadParticipantModifiedEvent
import chat.model.ChatUsersAll
import chat.model.ChatUsersCancelled
import chat.model.ChatUsersEmpty
import chat.model.ChatUsersFound
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * Holds the view model whose use cases and state the sync uses, together with the channel id,
 * existing members and picked contacts.
 */
data class ContactsSyncJob(
    private val viewModel: ContactsViewModel,
    private val input: ContactsSyncParams
) {
    suspend fun run() = with(viewModel) {
        // Keys are the user ids of contacts that are not already members. With null or empty
        // members every contact id is kept, and contacts without a contact or user id are dropped.
        // Example: contacts a, b and c with member b give keys a and c.
        val keys = input.contacts?.mapNotNull { it.contact?.userId }
            ?.filter {
                input.members.isNullOrEmpty() || !input.members.any { m -> m.userId == it }
            }.orEmpty()
        // A cancelled lookup ends the run with no change. The other results choose between
        // reporting a merged list and building the members here.
        when (val result = addMembersToChannelUseCase.fetchByKeys(input.channelId, keys)) {
            ChatUsersCancelled -> {}
            ChatUsersAll -> {
                // Without existing members nothing is merged and an empty list is reported
                val members = input.members?.mapNotNull {
                    // Each existing member is rebuilt from its user together with the first value
                    // of the current chat user.
                    it.user.toMemberFromUser(getChatUserUseCase.readFirst().value)
                }?.plus(input.contacts.orEmpty().mapNotNull { it.contact?.toMemberFromContact() })
                // Duplicates by id are removed keeping the first, so an existing member wins over
                // the same person coming from the contacts.
                val currentMembers = members?.distinctBy { it.getId() }.orEmpty()
                viewModel.notifyMembersAdded(R.string.add_to_contacts, currentMembers)
            }

            is ChatUsersFound, ChatUsersEmpty -> {
                // Every contact not already among members becomes a member; a missing contact
                // gives an empty id, name and image.
                val newMembers = input.contacts.orEmpty().filter { c ->
                    input.members.orEmpty().none { m -> m.userId == c.contact?.userId }
                }.map {
                    Member(
                        user = User(
                            id = it.contact?.userId.orEmpty(),
                            name = it.contact?.name.orEmpty(),
                            image = it.contact?.image.orEmpty(),
                            extraData = mapOf("metadata" to mapOf("role" to it.contact?.role))
                        )
                    )
                }

                // This stays null when input.members is null, even if newMembers is not empty.
                val currentMembers = input.members?.plus(newMembers)
                // Analytics is recorded only when the lookup found users, not when it came back
                // empty.
                if (result is ChatUsersFound) {
                    val currentChannelId = input.channelId

                    // The thread id is the part of the channel id after the first colon, so
                    // "messaging:123" gives "123". Without a colon the whole id is used.
                    globalMessagesAnalytics.trackEvent(
                        ThreadParticipantModifiedEvent(
                            threadId = currentChannelId.substringAfter(":"),
                            participants = UiHelpers.unboxOrZero(currentMembers?.size),
                            asAdmin = true
                        )
                    )
                }
                // The state read here is copied at the end, so only members and channel title
                // change.
                val oldState = currentState
                // Contacts are split into notMembers, whose id is not among the existing member
                // ids, and members, whose id is. With 3 contacts of which 1 is already a member,
                // notMembers has 2 and members has 1, so the last branch joins both texts with a
                // space.
                val message = (input.members ?: emptyList()).map { it.userId }.let { ids ->
                    val (notMembers, members) = input.contacts.orEmpty()
                        .partition { !ids.contains(it.contact?.userId) }
                    MembersAddedMessage(
                        message = when {
                            input.contacts.isNullOrEmpty() -> ""
                            input.contacts.size == notMembers.size -> stringResourceProvider.getPluralMembers(
                                notMembers.size,
                                notMembers.firstOrNull()?.contact?.name.orEmpty()
                            )

                            input.contacts.size == members.size -> stringResourceProvider.getPluralString(
                                members.size,
                                members.firstOrNull()?.contact?.name.orEmpty()
                            )

                            else -> stringResourceProvider.getPluralString(
                                members.size,
                                members.firstOrNull()?.contact?.name.orEmpty()
                            ) + " " + stringResourceProvider.context.resources.getQuantityString(
                                2131886093,
                                maxOf(notMembers.size, 0),
                                notMembers.size
                            )

                        },
                        addedMessage = if (notMembers.isNotEmpty()) {
                            // addedMessage names only the newly added contacts and is empty when
                            // every contact was already a member.
                            stringResourceProvider.getPluralMembers(
                                notMembers.size,
                                notMembers.firstOrNull()?.contact?.name.orEmpty()
                            )
                        } else {
                            ""
                        }
                    )

                }

                val channelTitle = ChannelTitle(message)
                // The current user is moved to the top before the list is stored.
                setState(oldState.copy(members = viewModel.moveCurrentUserToTop(currentMembers), channelTitle = channelTitle))
            }
        }
    }


}
