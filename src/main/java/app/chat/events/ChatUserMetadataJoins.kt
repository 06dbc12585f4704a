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
