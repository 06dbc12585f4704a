/*
 * Turns a list of message actions into menu option items, one per recognised action, in input
 * order. Each item carries a label resource, an icon resource, two values from AnimationSpecs and
 * the action object to dispatch. Delete uses the flagged value and report computes its values per
 * message and user through a suspend helper. Every other kind uses the default value. That report
 * helper is the only reason the builder is suspend.
 */
package app.messages.selected

import app.chat.composer.ChatTextFormatter
import app.coroutines2.SuspendTask
import app.featureflags.FeatureFlagUseCase
import app.messages.actions.CopyAction
import app.messages.actions.DeleteAction
import app.messages.actions.MessageMenuAction
import app.messages.actions.PinAction
import app.messages.actions.ResendAction
import app.messages.actions.ThreadReplyAction
import app.messages.ui.AnimationSpecs
import chat.model.CopyMessage
import chat.model.DeleteMessage
import chat.model.DownloadMessage
import chat.model.MessageAction
import chat.model.PinMessage
import chat.model.Report
import chat.model.Resend
import chat.model.ThreadReply
import chat.model.WithdrawReport
import io.getstream.chat.android.models.User
import y0.q_2

class MessageActionMapper(val isManualFlaggedMessagesEnabledUseCase: FeatureFlagUseCase) {
    /**
     * Both value slots of the delete item use this; every other fixed item uses defaultDurationMs
     * instead.
     */
    private val flaggedDurationMs = AnimationSpecs.flaggedDuration
    private val defaultDurationMs = AnimationSpecs.defaultDuration
    private val threshold = q_2.b(0.6f, defaultDurationMs)
    /**
     * Called with the reported message and the current user to fill both value slots of a report
     * item; being a suspend call, it runs once per slot.
     */
    private val messageTransform = SuspendTask(this, null, 27)

    /**
     * Capacity is preset to the input size, and an empty list gives an empty result. Example:
     * [CopyMessage, PinMessage with a pinned message] yields a copy item followed by an item with
     * the unpin label and unpin icon.
     */
    suspend fun buildActionItems(actions: List<MessageAction>, currentUser: User): List<MessageOptionUI> {
        val uiItems = ArrayList<MessageOptionUI>(actions.size)

        for (action in actions) {
            // This is a statement with no else branch, so an action matching none of these types
            // adds nothing and the result can be shorter than the input.
            when (action) {
                is CopyMessage -> {
                    uiItems.add(
                        MessageOptionUI(
                            R.string.copy_message,
                            defaultDurationMs,
                            R.drawable.ic_copy,
                            defaultDurationMs,
                            CopyAction(action.message),
                        ),
                    )
                }
                is DeleteMessage -> {
                    uiItems.add(
                        MessageOptionUI(
                            R.string.delete_message,
                            flaggedDurationMs,
                            R.drawable.ic_trash_filled,
                            flaggedDurationMs,
                            DeleteAction(action.message),
                        ),
                    )
                }
                is DownloadMessage -> {
                    // Download, report and withdraw-report all use the generic MessageMenuAction,
                    // told apart only by the ChatTextFormatter value passed with the message.
                    uiItems.add(
                        MessageOptionUI(
                            R.string.download,
                            defaultDurationMs,
                            R.drawable.ic_download_filled,
                            defaultDurationMs,
                            MessageMenuAction(action.message, ChatTextFormatter.Download.value),
                        ),
                    )
                }
                is Resend -> {
                    uiItems.add(
                        MessageOptionUI(
                            R.string.resend_message,
                            defaultDurationMs,
                            R.drawable.ic_resend,
                            defaultDurationMs,
                            ResendAction(action.message),
                        ),
                    )
                }
                is ThreadReply -> {
                    uiItems.add(
                        MessageOptionUI(
                            R.string.reply_action_label,
                            defaultDurationMs,
                            R.drawable.ic_thread_reply,
                            defaultDurationMs,
                            ThreadReplyAction(action.message),
                        ),
                    )
                }
                is Report -> {
                    // messageTransform runs twice here with the same arguments, once for each
                    // value slot.
                    uiItems.add(
                        MessageOptionUI(
                            R.string.report,
                            messageTransform(action.message, currentUser),
                            R.drawable.ic_report_filled,
                            messageTransform(action.message, currentUser),
                            MessageMenuAction(action.message, ChatTextFormatter.Report.value),
                        ),
                    )
                }
                is WithdrawReport -> {
                    uiItems.add(
                        MessageOptionUI(
                            R.string.message_report_removed,
                            defaultDurationMs,
                            R.drawable.ic_report_filled,
                            defaultDurationMs,
                            MessageMenuAction(action.message, ChatTextFormatter.RemoveReport.value),
                        ),
                    )
                }
                is PinMessage -> {
                    // Label and icon both follow the message's pinned flag: a pinned message
                    // offers unpin and an unpinned one offers pin, while the PinAction is the same
                    // either way.
                    uiItems.add(
                        MessageOptionUI(
                            if (action.message.pinned) R.string.unpin else R.string.pin_message,
                            defaultDurationMs,
                            if (action.message.pinned) R.drawable.ic_unpin_filled else R.drawable.ic_pin,
                            defaultDurationMs,
                            PinAction(action.message),
                        ),
                    )
                }
            }
        }

        return uiItems
    }
}
