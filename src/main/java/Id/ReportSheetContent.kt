/*
 * The thread screen's report form content (shrunk to Id.u2, kind 8; the class Id.u2 is another restart lambda): the
 * first commit's report form (ReportReasonContent) for [message]; its reason and comments go to the screen's event sink
 * ([sink] holds it) as a report of the message. [loading] is the form's sending flag.
 */
package Id

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.chat.composer.ChannelContext
import app.chat.composer.MessageClickEvent
import app.chat.composer.OnReportMessageClick
import app.chat.composer.ReportReasonContent
import app.messages.ReportReason
import io.getstream.chat.android.models.Message

fun u2(viewModel: ChannelContext, message: Message, loading: MutableState<Boolean>, sink: State<*>, kind: Int): Function2<Composer, Int, Unit> {
    check(kind == 8) { "Id.u2 has no body of kind $kind" }
    val content: @Composable () -> Unit = {
        val form = ReportReasonContent(loading.value, { reason: ReportReason, comments: String ->
            @Suppress("UNCHECKED_CAST")
            (sink.value as (MessageClickEvent) -> Unit)(
                OnReportMessageClick(viewModel.channel.cid, message.id, message.user.id, reason.value, comments)
            )
        })
        Column { form(this, currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    return content as Function2<Composer, Int, Unit>
}
