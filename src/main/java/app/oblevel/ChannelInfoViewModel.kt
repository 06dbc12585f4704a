package app.oblevel

import app.analytics3.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import base.BaseViewModel
import channel.GetChannelUseCase
import app.chat.composer.MultiCaseSuspendLambda
import app.chat.ChatRepositoryFacade
import app.classroom.info.ClassInfoSuspendLambda
import app.account.SuspendStepLambda
import app.messages.threadinfo.FlowTransformer
import flowutils.CombinedFlow4
import flowutils.EventHandlerLambda
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import thread.Chain
import translate.ChatUserHandler
import uistate.IdleState
import app.chat2.GetStreamUserUseCase
import util.ExtraFontFamilyDownloads

/**
 * Holds the thread settings screen state for one channel. The init block registers exactly one
 * handler per event class and keeps each collector running for the view model's lifetime.
 */
class ChannelInfoViewModel(
  val getChannelUseCase: GetChannelUseCase,
  val canUserArchiveThreadUseCase: Chain,
  val archiveChannelUseCase: GetStreamUserUseCase,
  val getMutedChannelsUseCase: GetStreamUserUseCase,
  val hideChannelUseCase: GetStreamUserUseCase,
  val muteChannelUseCase: GetStreamUserUseCase,
  val unmuteChannelUseCase: GetStreamUserUseCase,
  val savedStateHandle: SavedStateHandle,
  val globalMessagesAnalytics: AnalyticsTracker,
  val setAutoTranslateUseCase: ChatUserHandler,
  val getChatUserUseCase: ChatRepositoryFacade,
  val getStreamUserUseCase: GetStreamUserUseCase
) : BaseViewModel<ObleVelState>() {
    init {
        // This is launched before any handler below is registered; the rest of init does not wait
        // for it.
        viewModelScope.launch(block = ChannelInfoInitBlock(this, null))
        // Each event type gets exactly one handler, fed from the event stream for the view model's lifetime.
        val archiveHandler = ChannelInfoEventHandler(this, null, 0)
        // The same guard is repeated for each event class below. A second registration of a class
        // throws, so a new event needs its own class as the key.
        val handlers = this.eventHandlers
        if (handlers.containsKey(ChannelEvent::class.java)) {
            throw Exception("on<" + ChannelEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ChannelEvent::class.java] = archiveHandler
        // Each collector gets its own FlowTransformer code, 19 through 25, none reused. Because it
        // is launched in viewModelScope, it is cancelled when the view model is cleared.
        CombinedFlow4(FlowTransformer(this.events, 21), ObleVelArchiveChannelCollector(this, archiveHandler, null), 4).launchIn(viewModelScope)
        val hideHandler = ChannelInfoEventHandler(this, null, 1)
        if (handlers.containsKey(DateTimeViewHolder::class.java)) {
            throw Exception("on<" + DateTimeViewHolder::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[DateTimeViewHolder::class.java] = hideHandler
        CombinedFlow4(FlowTransformer(this.events, 22), ObleVelHideChannelCollector(this, hideHandler, null), 4).launchIn(viewModelScope)
        val muteHandler = EventHandlerLambda(this, null, 1)
        if (handlers.containsKey(AnswerTextWatcher::class.java)) {
            throw Exception("on<" + AnswerTextWatcher::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[AnswerTextWatcher::class.java] = muteHandler
        CombinedFlow4(FlowTransformer(this.events, 23), ObleVelMuteChannelCollector(this, muteHandler, null), 4).launchIn(viewModelScope)
        val unmuteHandler = ClassInfoSuspendLambda(this, null, 4)
        if (handlers.containsKey(ErrorState::class.java)) {
            throw Exception("on<" + ErrorState::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ErrorState::class.java] = unmuteHandler
        CombinedFlow4(FlowTransformer(this.events, 24), ObleVelUnmuteChannelCollector(this, unmuteHandler, null), 4).launchIn(viewModelScope)
        val autoTranslationHandler = MultiCaseSuspendLambda(this, null, 12)
        if (handlers.containsKey(MessageEvent::class.java)) {
            throw Exception("on<" + MessageEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MessageEvent::class.java] = autoTranslationHandler
        CombinedFlow4(FlowTransformer(this.events, 25), ObleVelAutoTranslationCollector(this, autoTranslationHandler, null), 4).launchIn(viewModelScope)
        val toastHandler = MultiCaseSuspendLambda(this, null, 13)
        if (handlers.containsKey(MessageListEvent::class.java)) {
            throw Exception("on<" + MessageListEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MessageListEvent::class.java] = toastHandler
        CombinedFlow4(FlowTransformer(this.events, 19), ToastConsumeCollector(this, toastHandler, null), 4).launchIn(viewModelScope)
        val muteOptionHandler = SuspendStepLambda(this, null, 5)
        if (handlers.containsKey(OptionClickListener::class.java)) {
            throw Exception("on<" + OptionClickListener::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[OptionClickListener::class.java] = muteOptionHandler
        CombinedFlow4(FlowTransformer(this.events, 20), ObleVelMuteOptionCollector(this, muteOptionHandler, null), 4).launchIn(viewModelScope)
    }
    suspend fun buildState(channel: Channel): ObleVelState {
        // The state is read before the suspending call on the next line. Any state change made
        // while that call runs is overwritten by the copy returned below.
        val obleVelState = this.state.value
        val memberCount = channel.memberCount
        // Whether the thread can be archived depends only on the channel's member count.
        val canArchive: Boolean = canUserArchiveThreadUseCase.invoke(memberCount)
        val notFrozen = !channel.frozen
        // A hidden channel gets the unhide strings; otherwise the hide strings are used.
        val hideResources = if (ExtraFontFamilyDownloads.unboxOrFalse(channel.hidden))
                ResourcePair(
                        R.string.app_strings_thread_hide_unhide_title,
                        R.string.app_strings_thread_hide_unhide_details,
                        R.string.app_strings_thread_hide_unhide_button,
                        R.string.app_strings_thread_hide_unhide_confirmation) else
                ResourcePair(
                        R.string.app_strings_thread_hide_hide_title,
                        R.string.app_strings_thread_hide_hide_details,
                        R.string.app_strings_thread_hide_hide_button,
                        R.string.app_strings_thread_hide_hide_confirmation)
        val frozen = channel.frozen
        // Fields not passed here keep their current values. A frozen channel gets the unmute
        // strings. Both flags after the channel argument are true exactly when the channel is not
        // frozen.
        return obleVelState.copy(
                hideResources,
                if (frozen)
                        ResourcePair(
                                R.string.app_strings_thread_mute_unmute_title,
                                R.string.app_strings_thread_mute_unmute_details,
                                R.string.app_strings_thread_mute_unmute_button,
                                R.string.app_strings_thread_mute_unmute_confirmation) else
                        ResourcePair(
                                R.string.app_strings_thread_mute_mute_title,
                                R.string.app_strings_thread_mute_mute_details,
                                R.string.app_strings_thread_mute_mute_button,
                                R.string.app_strings_thread_mute_mute_confirmation),
                channel,
                notFrozen,
                !channel.frozen,
                canArchiveThread = canArchive)
    }
    /**
     * Returns a snapshot of the state, which may be replaced at any time.
     */
    fun currentState(): ObleVelState {
        return this.state.value
    }
    /**
     * Every ResourcePair starts with all ids set to 0. The channel is empty and the UI state is
     * IdleState until buildState runs.
     */
    override fun createInitialState(): ObleVelState {
        return ObleVelState(
                ResourcePair(),
                ResourcePair(),
                Channel(),
                false,
                false,
                false,
                "",
                0,
                false,
                IdleState,
                true,
                null)
    }
}
