/*
 * Handles one kind of thread settings event: 0 archive, 1 hide, 2 auto-translate, 3 show a hidden
 * thread again, 4 mute option, 5 toast shown, 6 read the settings again. The collectors call it
 * under the view model's mutex and it hands the next state to their callback.
 */
package app.oblevel

import app.R
import app.ui.ChannelTitle
import app.ui.ClickAction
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
            4 -> setMuted((event as MessageEvent).index, updateState)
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

    private suspend fun setMuted(index: Int, updateState: (ObleVelState) -> Any?) {
        val cid = vm.currentState().channel.cid
        val mute = index != 0
        val done = if (mute) vm.muteChannelUseCase(cid, true) else vm.unmuteChannelUseCase(cid, false)
        if (!done) return
        val messageId = if (mute) R.string.app_strings_thread_mute_mute_confirmation else R.string.app_strings_thread_mute_unmute_confirmation
        updateState(
            vm.currentState().copy(
                isChannelMuted = mute,
                muteSelectedOption = index,
                muteExpires = "",
                showMessageToast = ChannelTitle(messageId),
            ),
        )
    }
}
