package app.chat.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.chat.ChatRepositoryFacade
import chat.model.ChannelResult
import chat.model.Guardian
import chat.model.Staff
import chat.model.Student
import chat.model.UserRole
import app.uievent.IdleBackAction
import app.uievent.IdleClickAction
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository facade and the SavedStateHandle that carries the navigation
 * arguments.
 */
@HiltViewModel
class UserMetadataViewModel
@Inject
constructor(
    private val getChatUserUseCase: ChatRepositoryFacade,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<UserMetadataScreenState>() {
    init {
        // Null when the screen opens without navigation arguments; the user and the shared rooms
        // then both become null.
        val userMetadataNavArgs =
            savedStateHandle.get<UserMetadataNavArgs>("user_metadata_nav_args")
        // The launch starts at once, before the state holds the user: the lookup names the
        // arguments' user.
        // From a member row or a sender the arguments carry only the user's id: the platform's answer fills in the user.
        viewModelScope.launch {
            getChatUserUseCase
                .invoke(userMetadataNavArgs?.userId?.ifEmpty { null } ?: (userMetadataNavArgs?.branelorUser ?: state.value.branelorUser)?.id.toString())
                .collect {
                    // Each emission keeps the current user but swaps its id for the returned
                    // authId; a null user stays null.
                    setState(
                        state.value.copy(
                            chatUserId = it.chatUserId,
                            branelorUser = it.user ?: state.value.branelorUser?.copy(id = it.authId)
                        )
                    )
                }
        }
        setState(
            state.value.copy(
                branelorUser = userMetadataNavArgs?.branelorUser,
                existingSharedRooms = userMetadataNavArgs?.branelorClassUIList,
            )
        )
        // All these events set the same continueToThreadEvent value, so each one leads to an
        // identical state.
        on<ErrorState> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
        on<DateTimeViewHolder> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
        on<DefaultAction> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
        on<AnswerTextWatcher> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
        on<OptionClickListener> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
        on<AdditionalInfoHolder> {
            setState(state.value.copy(continueToThreadEvent = ContinueToThreadEvent))
        }
    }

    /**
     * The viewed user as chat knows them, for the Message button (ChatUserMetadataViewModel finds or creates the
     * thread with them); nothing while the signed-in chat user can't be read.
     */
    fun chatUser(onReady: (ChannelResult) -> Unit) {
        val user = state.value.branelorUser ?: return
        val chatUserId = state.value.chatUserId
        viewModelScope.launch {
            val clientId = runCatching { getChatUserUseCase.readFirst().clientId }.getOrNull() ?: return@launch
            onReady(user.toChatUser(chatUserId, clientId))
        }
    }

    /** The viewed user as chat knows them: their chat id, name, language and avatar, in their client or else ours. */
    private fun BranelorUserUI.toChatUser(chatUserId: String, fallbackClientId: Int): ChannelResult {
        val name = fullName.orEmpty()
        val language = locale?.toLanguageTag() ?: "en"
        val avatar = avatarUrl.orEmpty()
        val clientId = clientIds?.firstOrNull() ?: fallbackClientId
        return when (role) {
            UserRole.Guardian -> Guardian(chatUserId, name, language, UserRole.Guardian, avatar, clientId, clientIds.orEmpty())
            UserRole.Staff -> Staff(chatUserId, name, language, avatar, clientId)
            else -> Student(clientId, chatUserId, name, language, avatar)
        }
    }

    // chatUserId stays empty until the repository emits at least once.
    override fun createInitialState() =
        UserMetadataScreenState(
            goBack = IdleBackAction,
            chatUserId = "",
            branelorUser = BranelorUserUI(),
            continueToThreadEvent = ContinueToThreadEvent,
            existingSharedRooms = emptyList(),
            clickListener = IdleClickAction,
        )

    companion object {
        /** [viewModel]'s current state, for the Java state updater (UiStateUpdater). */
        @JvmStatic
        fun currentState(viewModel: UserMetadataViewModel): UserMetadataScreenState = viewModel.state.value
    }
}
