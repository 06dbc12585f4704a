/*
 * Packs many small two-argument callbacks into one Function2. The constructor fixes a kind number
 * and two captured values. Each invoke dispatches on kind and casts the captured values and the
 * call arguments to whatever types that branch needs. Composable branches take the Composer as the
 * first call argument, while the other branches handle collections, strings or a result Bundle.
 * Every branch except the message filter returns Unit.
 */
package overview

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import stream.ui.AnnouncementItems as AnnouncementUI2
import attachments.AttachmentItem
import attachments.AttachmentsState
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import app.chat.organization.ConfirmDialogs as ComponentDialogs
import app.chat.organization.RewardsComposables
import app.ui.support.AttachmentComposablesKt
import databinding.FormsDetailsBinding
import app.ui.support.ChipRowComposables
import devices.DeviceEvent
import e0.c0_2
import e0.w_2
import app.behavior.ClassFilter
import app.answers.ESignatureAcceptance
import io.getstream.chat.android.models.User
import links.UrlEvent
import androidx.compose.ui.Modifier
import app.chat.util5.ChatUtils
import app.messages.threadinfo.EditChannelName2
import e0.*
import app.ui.listener.m0
import app.ui.listener.u
import databinding.questionsList
import databinding.scrollView
import survey.question.adapter.acceptances
import survey.question.adapter.currentAcceptedAt

/** Several two-argument callbacks sharing one class; [kind] selects which one runs. */
internal class CallbackLambda(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this constructor builds the same object as the primary
     * one.
     */
    constructor(ignored: Int, kind: Int, arg1: Any?, arg2: Any?) : this(kind, arg1, arg2)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0, 1, 4, 6 and 8 and the else branch pass both captured values and the
            // Composer into a composable, and they never read the second call argument.
            0 -> RewardsComposables.FilterSelector(
                this.arg1 as ClassFilter,
                this.arg2 as FilterChangeHandler,
                p1 as Composer,
                w_2.G(1),
            )
            1 -> RewardsComposables.showRewards(
                this.arg1 as List<*>,
                this.arg2 as r0.p_2,
                p1 as Composer,
                w_2.G(1),
            )
            // Runs the message collection through four predicates, the last of which is the
            // captured one, then sorts what remains and returns it as a list; no other branch
            // returns anything but Unit.
            2 -> {
                val messageCollection = p1 as Collection<*>
                val user = p2 as User
                return messageCollection
                    .asSequence()
                    .filter(k8.p0_2(14) as (Any?) -> Boolean)
                    .filter(Tr.b_2(user, 1) as (Any?) -> Boolean)
                    .filter(m9.k_2(this.arg1 as mr.d_2, 4) as (Any?) -> Boolean)
                    .filter(this.arg2 as (Any?) -> Boolean)
                    .sortedWith(mr.c_2(1) as Comparator<Any?>)
                    .toList()
            }
            // Sends an EditChannelName2 built from the two strings to the first captured handler,
            // then calls setValue(false) on the second captured value.
            3 -> {
                val channelId = p1 as String
                val channelName = p2 as String
                (this.arg1 as Function1<EditChannelName2, Unit>).invoke(EditChannelName2(channelId, channelName))
                (this.arg2 as c0_2<Any?>).setValue(false)
            }
            4 -> AttachmentComposablesKt.AttachmentPlaceholder(
                this.arg1 as AttachmentItem,
                this.arg2 as Modifier,
                p1 as Composer,
                w_2.G(49),
            )
            // Passes the whole attachment list and the index of the given attachment to the
            // captured callback; an attachment missing from the list gives index -1.
            5 -> {
                val attachment = p1 as AttachmentUI
                val attachments = (this.arg2 as AttachmentsState).attachments
                (this.arg1 as Function2<Any?, Any?, Any?>).invoke(attachments, attachments.indexOf(attachment))
            }
            6 -> ComponentDialogs.showConfirmDialog(
                this.arg1 as Function0<Unit>,
                this.arg2 as Function0<Unit>,
                p1 as Composer,
                w_2.G(1),
            )
            // Reads a result Bundle, where missing strings fall back to empty and a missing
            // position to 0. A position that is not numeric throws NumberFormatException.
            7 -> {
                val bundle = p2 as Bundle

                val questionId = bundle.getString("questionId") ?: ""
                val approvedAt = bundle.getString("approvedAt") ?: ""
                val questionPosition = bundle.getString("questionPosition")?.toInt() ?: 0
                bundle.getBoolean("sourceDisclosureAgreement")

                val fragment = this.arg1 as RoomsFormsDetailsFragment
                val viewModel = fragment.viewModel
                // An acceptance is recorded only when ChatUtils.hasValue accepts the approval
                // time, and that time then also becomes currentAcceptedAt.
                if (ChatUtils.hasValue(approvedAt)) {
                    viewModel.acceptances.add(
                        ESignatureAcceptance(
                            questionId,
                            8,
                            approvedAt,
                            ChatUtils.hasValue(approvedAt),
                        )
                    )
                    viewModel.currentAcceptedAt = approvedAt
                }
                // The scroll view and the question list are each then called with
                // questionPosition.
                val binding = this.arg2 as FormsDetailsBinding
                (binding.scrollView as NestedScrollView).u(false, 0, questionPosition)
                (binding.questionsList as RecyclerView).m0(questionPosition)
            }
            8 -> ChipRowComposables.ChipRow(
                this.arg1 as Painter,
                this.arg2 as r0.p_2,
                p1 as Composer,
                w_2.G(1),
            )
            // Forwards the url and title twice: once wrapped in a UrlEvent to the first handler,
            // and once directly to the second handler.
            9 -> {
                val url = p1 as String
                val title = p2 as String
                (this.arg1 as Function1<UrlEvent, Unit>).invoke(UrlEvent(url, title))
                (this.arg2 as Function2<String, String, Unit>).invoke(url, title)
            }
            else -> AnnouncementUI2.AnnouncementItem(
                this.arg1 as DeviceEvent,
                this.arg2 as Function1<DeviceEvent, Unit>,
                p1 as Composer,
                w_2.G(7),
            )
        }
        return Unit
    }
}
