/*
 * ChatUserMetadataViewModel's names for members the classes it uses hold under other names: the state's fields, a
 * chat user's profile, the repository facade's reads and writes, the thread creation's result, the UI user.
 */
package app.chat.events

import app.chat.ChatRepositoryFacade
import app.chat2.ChatUserSyncUseCase
import app.messages.threadlist.LiveFeedViewModel
import app.uievent.ClickAction
import chat.model.ChannelResult
import chat.model.CreateChannelResponse
import chat.model.Guardian
import chat.model.UserRole
import com.branelor.global.messages.ui.models.BranelorUserUI
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.StateEventWithContentTriggered
import io.getstream.chat.android.models.Channel
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import result.ChatUserLoaded
import result.ChatUserResult

/**
 * The state with the view model's names for its fields: the metadata flag, the viewed user, the go-back event
 * (triggered when [navigateBack] is), the hidden or archived thread, the new thread and the viewed user's role.
 */
fun UserMetadataState.copy(
    isUserMetadataEnabled: Boolean = isUserMetaDataEnabled,
    isOfficeHoursEnabled: Boolean = this.isOfficeHoursEnabled,
    user: BranelorUserUI = branelorUserMetadata,
    sections: List<UserSection> = this.sections,
    navigateBack: StateEventWithContent<*>? = null,
    navigateToHiddenThread: ClickAction = navigateToHiddenAndArchivedThread,
    navigateToNewThread: ClickAction = navigateToCreateThread,
    role: UserRole = chatUserRole,
): UserMetadataState = copy(
    isUserMetaDataEnabled = isUserMetadataEnabled,
    isOfficeHoursEnabled = isOfficeHoursEnabled,
    branelorUserMetadata = user,
    sections = sections,
    goBack = when (navigateBack) {
        null -> goBack
        is StateEventWithContentTriggered<*> -> StateEvent.Triggered
        else -> StateEvent.Consumed
    },
    navigateToHiddenAndArchivedThread = navigateToHiddenThread,
    navigateToCreateThread = navigateToNewThread,
    chatUserRole = role,
)

val ChannelResult.languageTag: String get() = locale

val ChannelResult.imageUrl: String get() = avatar

/** The user's client (organization) id as the chat ids and contact keys write it. */
val ChannelResult.organizationId: String get() = clientId.toString()

/** A guardian's clients: their own and their wards'. */
val Guardian.organizationIds: List<String> get() = (listOf(clientId) + wardClientIds).distinct().map { it.toString() }

/** The signed-in chat user. */
suspend fun ChatRepositoryFacade.getCurrentUser(): ChannelResult = readFirst()

/** Upserts [users] to the chat service. */
suspend fun ChatRepositoryFacade.upsertUsers(users: List<ChannelResult>): ChatUserResult = fetchByList(users)

/** Creates a thread titled [title] with [users] and the signed-in user; a failure when it was not created. */
suspend operator fun ChatUserSyncUseCase.invoke(title: String, type: String?, users: List<ChannelResult>): Result<CreateChannelResponse> {
    val created = (sync(title, type, users) as? ChatUserLoaded)?.data as? CreateChannelResponse
        ?: return Result.failure(IllegalStateException("The thread was not created"))
    return Result.success(created)
}

/** The created thread as a chat channel. */
val CreateChannelResponse.channel: Channel get() = Channel(id = data.channelId, type = LiveFeedViewModel.CHANNEL_TYPE)

/** The UI user of a chat user: the avatar is their image, the clients their organizations. */
fun BranelorUserUI(userId: String, fullName: String, imageUrl: String, role: UserRole, locale: Locale, organizationIds: List<String>): BranelorUserUI =
    BranelorUserUI(userId = userId, fullName = fullName, avatarUrl = imageUrl, role = role, locale = locale, clientIds = organizationIds.mapNotNull { it.toIntOrNull() })

/** The view model's one lock under the name its content-update collectors take it by. */
val ChatUserMetadataViewModel.contentUpdateMutex: Mutex get() = mutex

/** The screen's current state. */
fun ChatUserMetadataViewModel.getState(): UserMetadataState = state.value

/** Makes [value] the screen's state when it is one; any other value leaves the state as it is. */
fun ChatUserMetadataViewModel.emit(value: Any?) {
    if (value is UserMetadataState) state.value = value
}

/** A family section as an add-group option: its title and its people as the platform's users. */
fun UserSection.toAddGroupOption(): AddGroupOption = AddGroupOption(
    title,
    items.map { chat.model.ChatUser(userId = it.userId, fullName = it.name, avatarUrl = it.image, role = it.role, clientIds = it.clientIds) },
)

/** A platform user as chat knows them: their chat id is their user id, in their first client. */
fun chat.model.ChatUser.toChannelResult(): ChannelResult {
    val client = clientIds?.firstOrNull() ?: 0
    val language = Locale.getDefault().toLanguageTag()
    return when (role?.lowercase(Locale.ROOT)) {
        "guardian" -> Guardian(client, userId.orEmpty(), fullName.orEmpty(), language, avatarUrl.orEmpty(), clientIds.orEmpty())
        "staff" -> chat.model.Staff(userId.orEmpty(), fullName.orEmpty(), language, UserRole.Staff, avatarUrl.orEmpty(), client)
        else -> chat.model.Student(client, userId.orEmpty(), fullName.orEmpty(), language, avatarUrl.orEmpty())
    }
}

/** Hands a picked add-group option on to [ChatEventHandler.handleAddGroupOptionSelected]. */
suspend operator fun ChatEventHandler.invoke(event: OnAddGroupOptionSelected, emit: (UserMetadataState) -> Unit) =
    handleAddGroupOptionSelected(event, emit)

/** Writes the screen's state. */
fun ChatUserMetadataViewModel.setState(value: UserMetadataState) {
    state.value = value
}

/** A chat user's chat id and role, as the screen's state keeps them. */
val ChannelResult.chatUserId: String get() = id

val ChannelResult.chatUserRole: UserRole get() = role

/** The UI user of a platform user, with [clientIds] when given instead of the user's own. */
fun branelor.mappers.ModelMappers.toUserUI(user: chat.model.BranelorUser, clientIds: List<Int>?): BranelorUserUI =
    branelor.mappers.ModelMappers.toUserUI(user.toChatUser(), clientIds)

/** The platform user with all they hold: their people (as platform users too) and classes. */
private fun chat.model.BranelorUser.toChatUser(): chat.model.ChatUser = chat.model.ChatUser(
    id = id,
    userId = userId,
    fullName = fullName,
    avatarUrl = avatarUrl,
    role = role,
    clientIds = clientIds?.filterNotNull(),
    buildings = buildings?.filterNotNull(),
    guardians = guardians?.map { it.toChatUser() },
    wards = wards?.map { it.toChatUser() },
    associatedWards = associatedWards?.map { it.toChatUser() },
    sharedClasses = sharedClasses,
    otherClasses = otherClasses,
    classesSharedWithWards = classesSharedWithWards,
    canMessage = canMessage,
)
