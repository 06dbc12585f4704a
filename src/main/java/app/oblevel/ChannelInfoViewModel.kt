/*
 * Backs a channel info screen: it holds an ObleVelState, routes incoming events to one registered
 * handler per event type, and rebuilds the state from a Channel. At construction it launches an
 * init block in viewModelScope. Then, for each of seven event classes, it records a
 * ChannelInfoEventHandler in eventHandlers and starts a flow that filters the shared event stream
 * to that class and feeds it to the handler. Screen actions come in through send or dispatch, and
 * both forward to onEvent. Handlers reach buildState and currentState through the companion's
 * static forwarders.
 */
package app.oblevel

import app.analytics3.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import base.BaseViewModel
import channel.GetChannelUseCase
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import thread.Chain
import translate.ChatUserHandler
import uistate.IdleState
import app.chat2.GetStreamUserUseCase
import util.ExtraFontFamilyDownloads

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
  val getChatUserUseCase: GetStreamUserUseCase,
  val getStreamUserUseCase: GetStreamUserUseCase
) : BaseViewModel<ObleVelState>() {
    init {
        // Launched before the event flows are set up; the registrations below do not wait for this
        // job to finish.
        viewModelScope.launch(block = ChannelInfoInitBlock(this, null))
        // Each event type gets exactly one handler, fed from the event stream for the view model's lifetime.
        val archiveHandler = ChannelInfoEventHandler(this, null, 0)
        val handlers = this.eventHandlers
        // The map is keyed by the event's Java class, so a second registration for a class fails
        // the constructor with an Exception before any flow for it starts.
        if (handlers.containsKey(ChannelEvent::class.java)) {
            throw Exception("on<" + ChannelEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ChannelEvent::class.java] = archiveHandler
        // launchIn ties this collection to viewModelScope, so it ends when the view model is
        // cleared.
        events.filterIsInstance<ChannelEvent>().onEach(ObleVelUnmuteChannelCollector(this, archiveHandler)::collect).launchIn(viewModelScope)
        val hideHandler = ChannelInfoEventHandler(this, null, 1)
        if (handlers.containsKey(DateTimeViewHolder::class.java)) {
            throw Exception("on<" + DateTimeViewHolder::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[DateTimeViewHolder::class.java] = hideHandler
        events.filterIsInstance<DateTimeViewHolder>().onEach(ObleVelHideChannelCollector(this, hideHandler)::collect).launchIn(viewModelScope)
        val muteHandler = ChannelInfoEventHandler(this, null, 2)
        if (handlers.containsKey(AnswerTextWatcher::class.java)) {
            throw Exception("on<" + AnswerTextWatcher::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[AnswerTextWatcher::class.java] = muteHandler
        events.filterIsInstance<AnswerTextWatcher>().onEach(ObleVelMuteChannelCollector(this, muteHandler)::collect).launchIn(viewModelScope)
        val unmuteHandler = ChannelInfoEventHandler(this, null, 3)
        if (handlers.containsKey(ErrorState::class.java)) {
            throw Exception("on<" + ErrorState::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[ErrorState::class.java] = unmuteHandler
        events.filterIsInstance<ErrorState>().onEach(ObleVelArchiveChannelCollector(this, unmuteHandler)::collect).launchIn(viewModelScope)
        val autoTranslationHandler = ChannelInfoEventHandler(this, null, 4)
        if (handlers.containsKey(MessageEvent::class.java)) {
            throw Exception("on<" + MessageEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MessageEvent::class.java] = autoTranslationHandler
        // Unlike the other streams, this one calls the handler directly with emit while holding
        // mutex, so MessageEvent handling is serialized with any other code that locks the same
        // mutex.
        events.filterIsInstance<MessageEvent>().onEach { mutex.withLock { autoTranslationHandler(it, ::emit) } }.launchIn(viewModelScope)
        val toastHandler = ChannelInfoEventHandler(this, null, 5)
        if (handlers.containsKey(MessageListEvent::class.java)) {
            throw Exception("on<" + MessageListEvent::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[MessageListEvent::class.java] = toastHandler
        // This collector is passed by its emit function rather than collect.
        events.filterIsInstance<MessageListEvent>().onEach(ToastConsumeCollector(this, toastHandler)::emit).launchIn(viewModelScope)
        val muteOptionHandler = ChannelInfoEventHandler(this, null, 6)
        if (handlers.containsKey(OptionClickListener::class.java)) {
            throw Exception("on<" + OptionClickListener::class.java.name + "> was called multiple times. There should only be a single event handler per event type.")
        }
        handlers[OptionClickListener::class.java] = muteOptionHandler
        events.filterIsInstance<OptionClickListener>().onEach(ObleVelAutoTranslationCollector(this, muteOptionHandler)::collect).launchIn(viewModelScope)
    }
    suspend fun buildState(channel: Channel): ObleVelState {
        val obleVelState = this.state.value
        val memberCount = channel.memberCount
        // Archive visibility depends only on the channel's member count, as judged by
        // canUserArchiveThreadUseCase.
        val canArchive: Boolean = canUserArchiveThreadUseCase.invoke(memberCount)
        val notFrozen = !channel.frozen
        // Only a hidden value that ExtraFontFamilyDownloads.unboxOrFalse turns into true selects
        // the unhide strings; anything else selects the hide strings.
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
        // Example: a channel that is both hidden and frozen yields the unhide strings, the
        // unarchive strings and both flags false; one that is neither yields hide, archive and
        // both flags true.
        val frozen = channel.frozen
        // Fields not passed here keep their current values. A frozen channel gets the unarchive
        // strings. Both flags after the channel argument are true exactly when the channel is not
        // frozen.
        return obleVelState.copy(
                hideResources,
                if (frozen)
                        ResourcePair(
                                R.string.app_strings_thread_archive_unarchive_title,
                                R.string.app_strings_thread_archive_unarchive_details,
                                R.string.app_strings_thread_archive_unarchive_button,
                                R.string.app_strings_thread_archive_unarchive_confirmation) else
                        ResourcePair(
                                R.string.app_strings_thread_archive_archive_title,
                                R.string.app_strings_thread_archive_archive_details,
                                R.string.app_strings_thread_archive_archive_button,
                                R.string.app_strings_thread_archive_archive_confirmation),
                channel,
                notFrozen,
                !channel.frozen,
                isArchiveThreadVisible = canArchive)
    }
    /** [onEvent] under the names the dialogs and option lists call. */
    fun send(event: Any) = onEvent(event)

    /**
     * A second alias that behaves the same as send.
     */
    fun dispatch(event: Any) = onEvent(event)

    /**
     * Returns a snapshot of state.value; later events can replace the state, so callers that need
     * fresh data should call again.
     */
    fun currentState(): ObleVelState {
        return this.state.value
    }
    /**
     * Starting values: default ResourcePairs, a newly constructed Channel and IdleState, with the
     * resource pairs, channel and flags later replaced by buildState.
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

    companion object {
        /** The handlers' static form of [buildState]. */
        suspend fun buildState(vm: ChannelInfoViewModel, channel: Channel): ObleVelState = vm.buildState(channel)

        /**
         * Static counterpart of currentState, with the same snapshot behaviour.
         */
        fun currentState(vm: ChannelInfoViewModel): ObleVelState = vm.currentState()
    }
}
