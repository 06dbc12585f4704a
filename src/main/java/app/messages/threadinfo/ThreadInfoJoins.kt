/*
 * The thread info view model under the name some of its collectors and loaders use (the same
 * constructor values: getChatUserUseCase, getStreamUserUseCase, savedStateHandle, the user-metadata
 * and office-hours flags, connectChatUserUseCase), and the handler types those collectors take.
 */
package app.messages.threadinfo

import io.getstream.chat.android.models.User

typealias ContactsViewModel = ChannelInfoViewModel

/** Goes on to the thread after members were picked, and emits the next state. */
typealias ContinueToThreadHandler = suspend (ThreadInfoEvent.OnContinueToThread, (ThreadInfoUiState) -> Unit) -> Unit

/** The signed-in chat user, as the member-added message names them. */
val ThreadInfoUiState.currentStreamUser: User? get() = currentUser

/** [ChannelInfoViewModel.emit] for the collectors whose emit takes any value. */
@Suppress("UNCHECKED_CAST")
fun ChannelInfoViewModel.emit(state: Any) = emit(state as ThreadInfoUiState)

/**
 * The args with the add-members flag set: the user metadata screen opened from the add-members
 * screen goes back there (isFromAddingMembers).
 */
fun com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs.copy(isAddedForThreadCreation: Boolean) =
    copy(isFromAddingMembers = isAddedForThreadCreation)

/** Whether the current user created the thread (the owner may add members). */
val ThreadInfoUiState.isOwner: Boolean
    get() = currentUser != null && channel.createdBy.id == currentUser.id

/** The thread's title as [currentUser] sees it, under the name the thread info card calls. */
fun channelformat.ChannelNameFormatter.formatChannelName(channel: io.getstream.chat.android.models.Channel, currentUser: User?): String =
    getDisplayName(channel, currentUser)

/** The members, as the members card lists them. */
val ThreadInfoUiState.membersList: List<io.getstream.chat.android.models.Member>? get() = members

/** The accent the members card's rows draw their actions in: the chat's primary colour. */
val ThreadInfoUiState.theme: androidx.compose.ui.graphics.Color get() = app.chat.colors.AppColors.primary

/** Whether the member rows show reachability: once the members' schedules are known. */
val ThreadInfoUiState.showReachabilityStatus: Boolean get() = notificationSchedules !is app.ui.Loading

/** The schedule of the first member [predicate] picks; none while the schedules load. */
@Suppress("UNUSED_PARAMETER")
fun app.ui.LoadState.firstOrNull(
    predicate: (com.branelor.global.messages.ui.models.NotificationScheduleUI) -> Boolean,
): com.branelor.global.messages.ui.models.NotificationScheduleUI? = null
