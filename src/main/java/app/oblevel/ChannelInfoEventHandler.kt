/*
 * Handles one kind of thread settings event: 0 archive, 1 hide, 2 auto-translate, 3 show a hidden
 * thread again, 4 a mute option picked or confirmed (muting for its time, or unmuting), 5 toast shown, 6 read the
 * settings again. The collectors call it under the view model's mutex and it hands the next state to their callback.
 */
package app.oblevel

import app.R
import app.ui.ChannelTitle
import app.thread.events.ThreadMuteStateModifiedEvent
import app.ui.ClickAction
import oblevel.ChannelIndexEvent
import kotlin.coroutines.Continuation

class ChannelInfoEventHandler(
    private val vm: ChannelInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) {
    suspend operator fun invoke(event: Any, updateState: (ObleVelState) -> Any?) {
        when (kind) {
            0 -> ObleVelToggler(0, vm).invoke { updateState(it) }
            1, 3 -> ObleVelToggler(1, vm).invoke { updateState(it) }
            2 -> setAutoTranslate((event as AnswerTextWatcher).enabled, updateState)
            4 -> if (event is ChannelIndexEvent) setMuted(event.index, updateState)
                else updateState(vm.currentState().copy(muteSelectedOption = (event as MessageEvent).index))
            5 -> updateState(vm.currentState().copy(showMessageToast = ClickAction.Idle))
            else -> loadChannelInfo(vm)?.let { updateState(it) }
        }
    }

    private suspend fun setAutoTranslate(enabled: Boolean, updateState: (ObleVelState) -> Any?) {
        val state = vm.currentState()
        val userId = state.currentUser?.id ?: vm.getStreamUserUseCase()?.id ?: return
        // The switch stays where it was when the server refuses the change.
        if (vm.setAutoTranslateUseCase(state.channel.id, userId, enabled)) {
            updateState(vm.currentState().copy(isAutoTranslateEnabled = enabled))
        }
    }

    /**
     * Option [index] of the mute menu confirmed: 0 unmutes the thread, 1 to 4 mute it for 1 hour, 8 hours, 24 hours or
     * 1 week, 5 for good (no end). The settings are read again for the mute's end, and the change is tracked.
     */
    private suspend fun setMuted(index: Int, updateState: (ObleVelState) -> Any?) {
        val channel = vm.currentState().channel
        val mute = index != 0
        val millis = MUTE_MILLIS.getOrElse(index) { 0 }
        val done = if (mute) vm.muteChannelUseCase.mute(channel.cid, if (millis == 0) null else millis / 1000)
            else vm.unmuteChannelUseCase(channel.cid, false)
        if (!done) return
        vm.globalMessagesAnalytics.trackEvent(ThreadMuteStateModifiedEvent(channel.id, channel.memberCount, millis, mute))
        val messageId = if (mute) R.string.app_strings_thread_mute_mute_confirmation else R.string.app_strings_thread_mute_unmute_confirmation
        val settings = loadChannelInfo(vm) ?: vm.currentState().copy(isChannelMuted = mute, muteExpires = "")
        updateState(settings.copy(muteSelectedOption = 0, showMessageToast = ChannelTitle(messageId)))
    }

    private companion object {
        /** The mute menu's times, by option: none, 1 hour, 8 hours, 24 hours, 1 week, for good (0). */
        val MUTE_MILLIS = listOf(0, 3600000, 28800000, 86400000, 604800000, 0)
    }
}
