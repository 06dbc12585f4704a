/*
 * Drives the selected-message options screen by routing each event from the base class's events
 * flow, by type, to one reducer whose returned copy of the state replaces the current one. On
 * creation it fetches the current Stream user on the IO dispatcher and stores it. Initialize
 * builds the option list from the message and that user, mapping each option through the UI mapper
 * and wiring its click back here as a HandleMessageAction event. That event records the action as
 * a ClickAction for the screen, and the dismiss events set and then reset the back action.
 */
package app.messages.selected

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.channels.GetChannelUseCase
import app.chat2.GetStreamUserUseCase
import app.errors.SetErrorMessageUseCase
import app.flags.IsManualFlaggedMessagesEnabledUseCase
import app.messages.options.GetMessageOptionsUseCase
import app.strings.SelectedMessageStringProvider
import app.ui.actions.BackAction
import app.ui.actions.ClickAction
import app.ui.actions.EmptyBackAction
import app.ui.actions.EmptyClickAction
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectedMessageViewModel(
    private val getMessageOptionsUseCase: GetMessageOptionsUseCase,
    private val selectedMessageUIMapper: GetSelectedMessageUIMapper,
    private val setErrorMessageUseCase: SetErrorMessageUseCase,
    private val isManualFlaggedMessagesEnabledUseCase: IsManualFlaggedMessagesEnabledUseCase,
    private val selectedMessageStringProvider: SelectedMessageStringProvider,
    val getStreamUserUseCase: GetStreamUserUseCase,
    private val getChannelUseCase: GetChannelUseCase,
) : BaseViewModel<SelectedMessageState>() {

    init {
        // The copy is made from state.value after the fetch returns, so state changes made while
        // the user loaded are kept.
        viewModelScope.launch {
            val currentUser = withContext(IO) { getStreamUserUseCase() }
            setState(state.value.copy(currentUser = currentUser))
        }

        // Each event type gets exactly one handler; its result becomes the new state.
        val initializeHandler: suspend (Initialize, SelectedMessageState) -> SelectedMessageState =
            { event, currentState ->
                val messageOptions = getMessageOptionsUseCase(
                    messageItemState = event.messageItemState,
                    currentUser = currentState.currentUser
                ).mapNotNull { messageOption ->
                    selectedMessageUIMapper.mapToUIOption(
                        option = messageOption,
                        isManualFlaggingEnabled = isManualFlaggedMessagesEnabledUseCase(),
                        onClick = ActionHandlerLambda(this, 0)
                    )
                }
                if (messageOptions.isEmpty()) {
                    // An error message is raised when the mapper dropped every option, but the
                    // empty list is still stored. Initialize uses currentUser as it stands in
                    // state when the event is handled, so it is null if the fetch started above
                    // has not yet finished.
                    setErrorMessageUseCase(selectedMessageStringProvider.getNoOptionsAvailableErrorMsg())
                }
                currentState.copy(messageOptions = messageOptions)
            }
        // The throw is reached only if eventHandlers already holds an Initialize entry before this
        // point; each type is registered once in this block.
        if (eventHandlers.containsKey(Initialize::class.java)) {
            throw Exception("on<${Initialize::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[Initialize::class.java] = initializeHandler
        // Register first, then subscribe; each Initialize is reduced against the state at that
        // moment, and collection runs in viewModelScope, so it stops when the view model is
        // cleared.
        events.filterIsInstance<Initialize>()
            .onEach { event -> setState(initializeHandler(event, state.value)) }
            .launchIn(viewModelScope)

        // ActionHandlerLambda sends this event on option click; wrapping the action in a new
        // ClickAction puts it in state for the screen.
        val handleMessageActionHandler: suspend (HandleMessageAction, SelectedMessageState) -> SelectedMessageState =
            { event, currentState ->
                currentState.copy(onMessageAction = ClickAction(event.action))
            }
        if (eventHandlers.containsKey(HandleMessageAction::class.java)) {
            throw Exception("on<${HandleMessageAction::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[HandleMessageAction::class.java] = handleMessageActionHandler
        events.filterIsInstance<HandleMessageAction>()
            .onEach { event -> setState(handleMessageActionHandler(event, state.value)) }
            .launchIn(viewModelScope)

        // A new BackAction marks a pending dismiss; the OnDismissConsumedEvent handler below
        // restores EmptyBackAction.
        val dismissHandler: suspend (OnDismissEvent, SelectedMessageState) -> SelectedMessageState =
            { _, currentState ->
                currentState.copy(onDismiss = BackAction())
            }
        if (eventHandlers.containsKey(OnDismissEvent::class.java)) {
            throw Exception("on<${OnDismissEvent::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[OnDismissEvent::class.java] = dismissHandler
        events.filterIsInstance<OnDismissEvent>()
            .onEach { event -> setState(dismissHandler(event, state.value)) }
            .launchIn(viewModelScope)

        val dismissConsumedHandler: suspend (OnDismissConsumedEvent, SelectedMessageState) -> SelectedMessageState =
            { _, currentState ->
                currentState.copy(onDismiss = EmptyBackAction)
            }
        if (eventHandlers.containsKey(OnDismissConsumedEvent::class.java)) {
            throw Exception("on<${OnDismissConsumedEvent::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[OnDismissConsumedEvent::class.java] = dismissConsumedHandler
        events.filterIsInstance<OnDismissConsumedEvent>()
            .onEach { event -> setState(dismissConsumedHandler(event, state.value)) }
            .launchIn(viewModelScope)

        // Unlike the fetch in init, this call runs on the viewModelScope collector's dispatcher
        // rather than IO.
        val currentUserHandler: suspend (OnCurrentUserEvent, SelectedMessageState) -> SelectedMessageState =
            { _, currentState ->
                currentState.copy(currentUser = getStreamUserUseCase())
            }
        if (eventHandlers.containsKey(OnCurrentUserEvent::class.java)) {
            throw Exception("on<${OnCurrentUserEvent::class.java.name}> was called multiple times. There should only be a single event handler per event type.")
        }
        eventHandlers[OnCurrentUserEvent::class.java] = currentUserHandler
        events.filterIsInstance<OnCurrentUserEvent>()
            .onEach { event -> setState(currentUserHandler(event, state.value)) }
            .launchIn(viewModelScope)
    }

    /**
     * Starts with empty click and back actions and no options; user and channel take their null
     * defaults.
     */
    override fun createInitialState() = SelectedMessageState(
        onMessageAction = EmptyClickAction, onDismiss = EmptyBackAction, messageOptions = emptyList(),
    )
}
