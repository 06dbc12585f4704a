/*
 * Turns one option of the message sheet into the row the sheet shows: its title, icon and colour
 * (deleting and reporting in red), carrying the chat SDK action the row stands for. Reporting and
 * withdrawing a report are left out while manual flagging is off.
 */
package app.messages.selected

import androidx.compose.ui.graphics.Color
import chat.model.Copy
import chat.model.Delete
import chat.model.Download
import chat.model.MessageAction
import chat.model.Pin
import chat.model.Report
import chat.model.Resend
import chat.model.ThreadReply
import chat.model.WithdrawReport
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.state.messages.CustomAction

class GetSelectedMessageUIMapper {

    /**
     * The row for [option], or null when it is not offered. [onClick] is what the sheet calls with
     * the row's action when the row is tapped.
     */
    fun mapToUIOption(
        option: MessageAction,
        isManualFlaggingEnabled: Boolean,
        @Suppress("UNUSED_PARAMETER") onClick: (io.getstream.chat.android.ui.common.state.messages.MessageAction) -> Unit
    ): MessageOptionUI? = when (option) {
        is Copy -> row(R.string.copy_message, R.drawable.ic_copy, option.message, "copy", DEFAULT_COLOR)
        is Delete -> row(R.string.delete_message, R.drawable.ic_trash_filled, option.message, "delete", ALERT_COLOR)
        is Download -> row(R.string.download, R.drawable.ic_download_filled, option.message, "download", DEFAULT_COLOR)
        is Pin -> row(R.string.pin_message, R.drawable.ic_pin, option.message, "pin", DEFAULT_COLOR)
        is Resend -> row(R.string.resend_message, R.drawable.ic_resend, option.message, "resend", DEFAULT_COLOR)
        is ThreadReply -> row(R.string.reply_action_label, R.drawable.ic_thread_reply, option.message, "thread_reply", DEFAULT_COLOR)
        is Report -> if (isManualFlaggingEnabled) {
            row(R.string.report, R.drawable.ic_report_filled, option.message, "report", ALERT_COLOR)
        } else null
        is WithdrawReport -> if (isManualFlaggingEnabled) {
            row(R.string.message_report_removed, R.drawable.ic_report_filled, option.message, "withdraw_report", DEFAULT_COLOR)
        } else null
    }

    private fun row(title: Int, icon: Int, message: Message, name: String, color: Color) =
        MessageOptionUI(title, color, icon, color, CustomAction(message, mapOf("option" to name)))

    private companion object {
        val DEFAULT_COLOR = Color(0xFF1F1F1F)
        val ALERT_COLOR = Color(0xFFD32F2F)
    }
}
