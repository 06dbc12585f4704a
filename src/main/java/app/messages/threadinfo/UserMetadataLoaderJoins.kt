/*
 * What the thread info's first load (UserMetadataLoader) reads of ChannelInfoViewModel under its own names: the chat
 * user connection, the signed-in chat user and the chat service's user, the screen's arguments, the user-metadata and
 * office-hours flags, and the state it sets; the thread's title (the users the screen was opened with, or none).
 */
package app.messages.threadinfo

import androidx.lifecycle.SavedStateHandle
import app.chat.ChatRepositoryFacade
import app.chat2.GetStreamUserUseCase
import app.core2.MultiTypeHolder
import app.featureflags.FeatureFlagUseCase
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import io.getstream.chat.android.models.User

class ThreadInfoFirstLoadDeps(
    val connectChatUserUseCase: MultiTypeHolder,
    val getChatUserUseCase: ChatRepositoryFacade,
    val getStreamUserUseCase: GetStreamUserUseCase,
    val savedStateHandle: SavedStateHandle,
    val isUserMetaDataEnabledUseCase: FeatureFlagUseCase,
    val isOfficeHoursEnabledUseCase: FeatureFlagUseCase,
)

val ChannelInfoViewModel.connectChatUserUseCase: MultiTypeHolder get() = firstLoadDeps.connectChatUserUseCase

val ChannelInfoViewModel.getChatUserUseCase: ChatRepositoryFacade get() = firstLoadDeps.getChatUserUseCase

val ChannelInfoViewModel.getStreamUserUseCase: GetStreamUserUseCase get() = firstLoadDeps.getStreamUserUseCase

val ChannelInfoViewModel.savedStateHandle: SavedStateHandle get() = firstLoadDeps.savedStateHandle

val ChannelInfoViewModel.isUserMetaDataEnabledUseCase: FeatureFlagUseCase get() = firstLoadDeps.isUserMetaDataEnabledUseCase

val ChannelInfoViewModel.isOfficeHoursEnabledUseCase: FeatureFlagUseCase get() = firstLoadDeps.isOfficeHoursEnabledUseCase

fun ChannelInfoViewModel.setState(next: ThreadInfoUiState) = applyFirstLoad(next)

/** The chat service's signed-in user (none before the connection). */
fun GetStreamUserUseCase.getStreamUser(): User? = invoke()

/** The user a read gave, or an empty one when it gave none. */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <T : User> User?.getSuccessValue(): User = this ?: User()

fun FeatureFlagUseCase.isEnabled(): Boolean = invoke()

/** The thread's title: of the chat users the screen was opened with, or none. */
sealed interface ThreadChannelTitle

data class ChannelTitle(val navArgs: UserMetadataNavArgs) : ThreadChannelTitle

data object EmptyChannelTitle : ThreadChannelTitle

/**
 * The state with the first load's values by its names: whether the user is staff or an admin, the chat service's
 * user, the flags and the title.
 */
fun ThreadInfoUiState.copy(
    isUserStaffOrAdmin: Boolean,
    chatUserResult: User?,
    userMetaDataEnabled: Boolean,
    channelTitle: ThreadChannelTitle,
    isOfficeHoursEnabled: Boolean,
): ThreadInfoUiState = copy(
    isUserStaffOrAdmin = isUserStaffOrAdmin,
    currentUser = chatUserResult,
    isUserMetaDataEnabled = userMetaDataEnabled,
    channelTitle = channelTitle,
    isOfficeHoursEnabled = isOfficeHoursEnabled,
)
