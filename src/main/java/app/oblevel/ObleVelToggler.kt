/*
 * Flips one channel flag and reports the change. Kind 0 toggles frozen (archive), and any other
 * kind toggles hidden. Each branch calls the matching use case with the cid and the new value,
 * then tracks an analytics event. It rebuilds the state from the updated channel through
 * buildState and hands it to updateState with a toast title chosen by the new value.
 */
package app.oblevel

import app.thread.events.ThreadArchiveStateModifiedEvent
import app.thread.events.ThreadHideStateModifiedEvent
import app.ui.ChannelTitle
import messaging.support.MessagingHelpers
import app.R

class ObleVelToggler(private val kind: Int, private val vm: ChannelInfoViewModel) {

    suspend operator fun invoke(updateState: (ObleVelState) -> Unit) {
        // Only 0 selects archiving, so every other value, negative ones included, takes the hide
        // branch.
        if (kind == 0) {
            val channel = vm.currentState().channel
            val newFrozen = !vm.state.value.channel.frozen
            val updatedChannel = channel.copy(frozen = newFrozen)
            val cid = vm.state.value.channel.cid
            // This call suspends before analytics and state run. If it throws, no event is tracked
            // and no toast is set.
            vm.archiveChannelUseCase(cid, updatedChannel.frozen)
            vm.globalMessagesAnalytics.trackEvent(
                ThreadArchiveStateModifiedEvent(
                    vm.state.value.channel.id,
                    vm.state.value.channel.memberCount,
                    updatedChannel.frozen
                )
            )
            val nextState = ChannelInfoViewModel.buildState(vm, updatedChannel)
            // A frozen result shows the archived title, and an unfrozen one shows the unarchive
            // message.
            val messageId = if (updatedChannel.frozen) R.string.thread_is_archived_title else R.string.archive_unarchive_message
            // Unlike the loader, this does not call vm.setState; the caller's updateState decides
            // how the rebuilt state is published.
            updateState(nextState.copy(showMessageToast = ChannelTitle(messageId)))
        } else {
            val channel = vm.currentState().channel
            // A null hidden flag counts as false, so toggling a channel whose flag is null hides
            // it.
            val newHidden = !MessagingHelpers.unboxOrFalse(vm.state.value.channel.hidden)
            val updatedChannel = channel.copy(hidden = newHidden)
            val cid = vm.state.value.channel.cid
            val hidden = MessagingHelpers.unboxOrFalse(updatedChannel.hidden)
            vm.hideChannelUseCase(cid, hidden)
            vm.globalMessagesAnalytics.trackEvent(
                ThreadHideStateModifiedEvent(
                    vm.state.value.channel.id,
                    vm.state.value.channel.memberCount,
                    MessagingHelpers.unboxOrFalse(updatedChannel.hidden)
                )
            )
            val nextState = ChannelInfoViewModel.buildState(vm, updatedChannel)
            // A hidden result shows the dismissed title, and a visible one shows the un-dismissed
            // title.
            val messageId = if (MessagingHelpers.unboxOrFalse(updatedChannel.hidden)) R.string.dismissed_title else R.string.un_dismissed_title
            updateState(nextState.copy(showMessageToast = ChannelTitle(messageId)))
        }
    }
}
