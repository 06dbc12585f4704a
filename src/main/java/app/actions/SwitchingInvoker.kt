/*
 * Dispatches a two-argument callback to one of thirty branches, chosen by the case index fixed at
 * construction. Most branches cast the stored receiver and context to the types their case expects
 * and pass them, with p1 as a ComposerHandle and a ChangedFlags value, to one composable-style
 * function. Cases 5, 16, 17 and 19 run their own logic instead: focus and selection, reading a
 * result Bundle into a FormV2DetailsFragment, updating a question in its adapter, and turning text
 * plus attachments into a Message. The three fields never change after construction, so the
 * creator must pair each case index with a receiver and context of the matching types.
 */
package app.actions

import account.SelectionEvent
import app.account.UserInfo
import android.os.Bundle
import android.support.v4.media.session.AvatarStack
import app.announcements.ClassAnnouncementsViewModel
import answers.AnswerUpdate
import answers.QuestionItem
import banner.BannerState
import binding.ItemBinding
import binding.questionsList
import bottombar.BottomBarKt
import buttons.ActionButtonModel
import buttons.ActionButtonStyle
import chat.ChannelItem
import chat.MessageItem
import chatconfig.ChatConfig
import chatstate.ChatState
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.bumptech.glide.ChatUiHelpers2
import com.google.android.gms.internal.measurement.ChannelAction
import com.google.crypto.tink.shaded.protobuf.AttachmentBinder
import app.ui.common.ComposerContent
import composition.ChangedFlags
import composition.ComposerHandle
import documents.FileItem
import files.FileListContent
import androidx.compose.ui.focus.FocusRequester
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlin.reflect.jvm.internal.impl.resolve.scopes.PreviewHost
import labels.LabelScreenKt
import listadapter.CachingListAdapter
import lists.ListItem
import messages.MessageListComposables
import models.DetailModel
import androidx.compose.ui.Modifier
import modifiers.ModifierCompanion
import navigation.BottomBarState
import app.model.Notification2
import options.OptionData
import permissions.PermissionEffects
import preview.PreviewData
import questions.QuestionDetail
import questions.updateQuestion
import reactions.ReactionData
import selection.SelectionState
import sheets.SheetViews
import sheetstate.SheetState
import app.chat.navigation.SnackbarHostState
import strings.TextChecks
import views.DetailActions
import views.DetailViews
import widgets.AppUiUtils

// Each case index selects one of the merged callbacks.
class SwitchingInvoker(private val caseIndex: Int, private val receiver: Any?, private val context: Any?) : Function2<Any?, Any?, Unit> {

    // The first value is not used.
    constructor(unusedFlag: Int, caseIndex: Int, receiver: Any?, context: Any?) : this(caseIndex, receiver, context)

    // The third value is not used.
    constructor(context: () -> Unit, receiver: Any?, unusedFlag: Int, caseIndex: Int) : this(caseIndex, receiver, context)

    /**
     * Only branches 5, 16, 17 and 19 read p2, and branch 16 ignores p1. A receiver, context or
     * argument of the wrong class for the chosen case throws ClassCastException at a non-generic
     * cast, while generic casts such as List<FocusRequester> are unchecked there and fail only
     * when an element is used.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        // Because caseIndex is set once in the constructor, every call on the same instance takes
        // the same branch.
        when (this.caseIndex) {
            0 -> {
                // The usual argument order is receiver, context, composer, then
                // ChangedFlags.update(n). Each n (1, 7, 9, 49, 65) is passed as written and
                // differs per branch.
                BannerViews.BannerCard(this.receiver as BannerState, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            1 -> {
                AttachmentUtils.ImagePreviewItem(this.receiver as Attachment, this.context as Modifier, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            2 -> {
                AppUiUtils.BindingContent(this.receiver as OptionData, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            3 -> {
                NotificationViews.ErrorStateContent(this.receiver as Notification2, this.context as ModifierCompanion, p1 as ComposerHandle, ChangedFlags.update(9))
                return
            }
            4 -> {
                ChannelAction.Header(this.receiver as UserInfo, this.context as Modifier, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            5 -> {
                // p1 is an optional index and p2 the index that is always given. For example, p1 =
                // 2 and p2 = 4 focus receiver[4] and then send SelectionEvent(4, 2).
                val focusIndex = p1 as Int?
                val index = p2 as Int
                // When p1 is null, focus is left alone but SelectionEvent(index, null) is still
                // sent. A p2 outside the list throws IndexOutOfBoundsException.
                if (focusIndex != null) {
                    (this.receiver as List<FocusRequester>)[index].requestFocus()
                }
                (this.context as (SelectionEvent) -> Unit)(SelectionEvent(index, focusIndex))
                return
            }
            6 -> {
                // This call takes the flags first and the modifier last, unlike most branches.
                AttachmentBinder.AttachmentIcon(ChangedFlags.update(49), this.receiver as (Any?) -> Unit, p1 as ComposerHandle, this.context as Modifier)
                return
            }
            7 -> {
                PermissionEffects.observePermissionOnResume(this.receiver as ChannelItem, this.context as ChatState, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            8 -> {
                ChatUiHelpers2.MediaTitle(this.receiver as AttachmentUI, this.context as ModifierCompanion, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            9 -> {
                ChatUiHelpers2.ImageRenderer(this.receiver as AttachmentUI, this.context as Modifier, p1 as ComposerHandle, ChangedFlags.update(49))
                return
            }
            10 -> {
                ChannelAction.BodyContent(this.receiver as ReactionData, this.context as ModifierCompanion, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            11 -> {
                MessageListComposables.DocumentMessageContent(this.receiver as DocumentDetail, this.context as Modifier, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            12 -> {
                MessageListComposables.BindingPopulate(this.receiver as ActionButtonModel, this.context as ActionButtonStyle, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            13 -> {
                MessageListComposables.setScrollListener(this.receiver as MessageItem, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(49))
                return
            }
            14 -> {
                AvatarStack.LazyListItem(this.receiver as MessageItem, this.context as Modifier, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            15 -> {
                ChatUiHelpers2.submitList(this.receiver as SnackbarHostState, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(7))
                return
            }
            16 -> {
                // p1 is not read here; the result values arrive in the Bundle in p2.
                val bundle = p2 as Bundle
                // A missing key gives 0, but a value that is not a number makes toInt throw
                // NumberFormatException. The same holds for questionPosition.
                val questionId = bundle.getString("questionId")?.toInt() ?: 0
                val approvedAt = bundle.getString("approvedAt") ?: ""
                val questionPosition = bundle.getString("questionPosition")?.toInt() ?: 0
                // Bundle.getBoolean returns false when the key is absent.
                val sourceDisclosureAgreement = bundle.getBoolean("sourceDisclosureAgreement")
                val fragment = this.receiver as FormV2DetailsFragment
                // The flag is stored before the approvedAt check, so it is updated even when no
                // answer update follows.
                fragment.viewModel.sourceDisclosureAgreement = sourceDisclosureAgreement
                // The answer update, app bar collapse and scroll happen only when
                // TextChecks.hasText accepts approvedAt. For an absent key it is given the empty
                // string.
                if (TextChecks.hasText(approvedAt)) {
                    // The 8 is passed through unchanged. The last argument repeats the same
                    // hasText check that guards this block.
                    fragment.viewModel.answerUpdates.add(AnswerUpdate(questionId, 8, approvedAt, TextChecks.hasText(approvedAt)))
                    val binding = this.context as ItemBinding
                    binding.appBarLayout.setExpanded(false)
                    // Collapsing the app bar before scrolling moves the list to questionPosition,
                    // which defaults to 0 when the key is missing.
                    binding.questionsList.scrollToPosition(questionPosition)
                }
                return
            }
            17 -> {
                val answer = p1 as String
                val approved = p2 as Boolean
                // Both an accepted answer text and approved == true are needed; otherwise the call
                // does nothing.
                if (TextChecks.hasText(answer) && approved) {
                    val fragment = this.receiver as FormV2DetailsFragment
                    val adapter = fragment.individualFormAdapter
                    val detail = this.context as QuestionDetail
                    // The question is replaced by detail.id with the stored answers for that id,
                    // or an empty list when the store has no entry, plus the new answer text.
                    adapter.updateQuestion(
                        detail.id,
                        QuestionItem((fragment.viewModel.answerStore.answers[detail.id] as List<*>?) ?: emptyList<Any>(), answer)
                    )
                }
                return
            }
            18 -> {
                ComposerContent.Composer(this.receiver as List<*>, this.context as SnackbarHostState, p1 as ComposerHandle, ChangedFlags.update(49))
                return
            }
            19 -> {
                // The text in p1 and the attachment list in p2 go to processAttachments, and the
                // resulting Message is handed to the context callback.
                val message = (this.receiver as ChatConfig).processAttachments(p1 as String, p2 as List<Attachment>)
                (this.context as (Message) -> Unit)(message)
                return
            }
            20 -> {
                ChatUiHelpers2.ObserveDataChanges(this.receiver as ModifierCompanion, this.context as ClassAnnouncementsViewModel, p1 as ComposerHandle, ChangedFlags.update(65))
                return
            }
            21 -> {
                FileListContent.TopBarTitle(this.receiver as FileItem, this.context as ModifierCompanion, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            22 -> {
                SheetViews.SheetContent(this.receiver as ModifierCompanion, this.context as SheetState, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            23 -> {
                MessageListComposables.MessageList(this.receiver as ListItem, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            24 -> {
                CachingListAdapter.submitList(this.receiver as SelectionState, this.context as (Any?) -> Unit, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            25 -> {
                MessageListComposables.DropdownMenuItems(this.receiver as Message, this.context as (Any?) -> Unit, p1 as ComposerHandle, ChangedFlags.update(7))
                return
            }
            26 -> {
                // The arguments here run flags, context, composer, then the modifier taken from
                // the receiver, which reverses the usual order.
                LabelScreenKt.Label(ChangedFlags.update(1), this.context as () -> Unit, p1 as ComposerHandle, this.receiver as Modifier)
                return
            }
            27 -> {
                // The context callback comes before the receiver in this call.
                BottomBarKt.BottomBarDynamicColor(this.context as () -> Unit, this.receiver as BottomBarState, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            28 -> {
                DetailViews.DetailContent(this.receiver as DetailModel, this.context as DetailActions, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
            else -> {
                // Any index other than 0 to 28, including negative values, lands here, so an
                // unknown case still renders the preview background rather than failing at the
                // when.
                PreviewHost.Background(this.receiver as PreviewData, this.context as () -> Unit, p1 as ComposerHandle, ChangedFlags.update(1))
                return
            }
        }
    }
}
