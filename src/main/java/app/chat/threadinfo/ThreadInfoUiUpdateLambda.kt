/*
 * Renders a State onto the thread info views: card visibility, the translate toggle, the member
 * list, the member count and the thread-type label. Null fields fall back to hidden or unchecked
 * through orFalse.
 */
package app.chat.threadinfo

import androidx.core.view.isVisible
import com.branelor.chat.ui.threadinfo.ThreadInfoFragment
import common.orZero
import core.orFalse
import text.withPrefix

suspend fun ThreadInfoUiUpdateLambda(fragment: ThreadInfoFragment, state: State) {
    val threadUI = state.threadUI
    val participants = state.participants

    fragment.binding.cardAttachments.isVisible = state.isCardAttachmentsVisible
    fragment.binding.cardTranslateOption.isVisible = state.showTranslateToggle
    fragment.binding.labelThree.isChecked = threadUI?.translateMessages.orFalse()
    fragment.binding.cardMembers.isVisible = threadUI?.isGroupChat.orFalse()
    fragment.binding.rvMembers.isVisible = participants?.isNotEmpty().orFalse()

    if (participants != null) {
        // Copies away, after-hours and reachability values from matching scheduled notifications
        // onto each participant in place. A match compares the participant id with the prefix
        // added against the schedule's userId.
        participants.map { participantUI ->
            fragment.threadArgs.value.notificationScheduled?.filter {
                participantUI.userId.withPrefix("urn:branelor:global:sso:user:") == it.userId
            }?.map {
                participantUI.awayMessage = it.pauseAwayMessage
                participantUI.afterHoursMessage = it.afterHoursAwayMessage
                participantUI.reachabilityStatus = it.reachabilityStatus
            }
        }
        // The adapter receives the same list that was just updated in place.
        fragment.membersAdapter.submitList(participants)
        fragment.binding.labelFive.text =
            fragment.requireContext().getString(2132018511, participants.size.orZero())
    }

    // Only the broadcast thread type picks the first string; every other type, including a null
    // threadUI, picks the second.
    fragment.binding.labelFour.text = if (threadUI?.threadType == "THREAD_TYPE_BROADCAST") {
        fragment.getString(2132017251)
    } else {
        fragment.getString(2132017769)
    }
}
