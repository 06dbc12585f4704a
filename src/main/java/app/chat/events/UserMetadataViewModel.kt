package app.chat.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.chat.ChatRepositoryFacade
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
        viewModelScope.launch {
            getChatUserUseCase
                .invoke(state.value.branelorUser?.id.toString())
                .collect {
                    // Each emission keeps the current user but swaps its id for the returned
                    // authId; a null user stays null.
                    setState(
                        state.value.copy(
                            chatUserId = it.chatUserId,
                            branelorUser = state.value.branelorUser?.copy(id = it.authId)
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
}
