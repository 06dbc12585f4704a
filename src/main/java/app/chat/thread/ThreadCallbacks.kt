/*
 * Runs one of several thread-screen reactions, chosen by the integer kind fixed at construction.
 * The reactions are adding picked attachments, showing an ongoing-call pop-up, opening a message's
 * options sheet, publishing a file as navigation state, storing a draft, and reacting to the send
 * worker's outcome. Each branch casts the single argument to the type it expects, so a caller must
 * pair kind with a matching argument or the cast throws. All branches return Unit.
 */
package app.chat.thread

import android.view.LayoutInflater
import android.widget.Button
import androidx.lifecycle.viewModelScope
import app.assignment.listeners.SwitchingClickListener
import app.callbacks2.ActionDispatcher
import app.chat.models.AttachmentKind
import androidx.work.WorkInfo
import app.ui.dialog.DialogBuilder
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessageOptionsBottomSheetDialog
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.MessageUI
import kotlinx.coroutines.launch
import java.io.File

class ThreadCallbacks(val fragment: MessagesThreadFragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val attachments = obj as List<Attachment>?
                if (attachments != null) {
                    val viewModel = fragment.viewModel
                    // Each attachment is routed by MIME type: images go through a capped selection
                    // list, and all other kinds go straight to addAttachment. The mapped list
                    // itself is not used.
                    attachments.map { attachment ->
                        val messageMapper = viewModel.messageMapper
                        when (AttachmentKind.kindOf(attachment.mimeType)) {
                            AttachmentKind.IMAGE -> {
                                val attachmentUI = messageMapper.toAttachmentUi(attachment)
                                // The selection is copied into a new list so the LiveData receives
                                // a new value rather than a mutated one.
                                val selected = ArrayList<AttachmentUI>()
                                val attachmentsLiveData = viewModel.attachmentsLiveData
                                selected.addAll(attachmentsLiveData.value ?: emptyList())
                                // At most 10 attachments of this kind can be selected
                                if (selected.size < 10) {
                                    // Membership uses equals, so an attachment already in the
                                    // selection is not added twice.
                                    if (!selected.contains(attachmentUI)) {
                                        selected.add(attachmentUI)
                                    }
                                } else {
                                    viewModel.viewModelScope.launch {
                                        viewModel.showSecondaryToast()
                                    }
                                }
                                // The value is assigned even when nothing was added, so observers
                                // are notified in every case.
                                attachmentsLiveData.value = selected
                            }
                            else -> {
                                viewModel.addAttachment(messageMapper.toAttachmentUi(attachment))
                            }
                        }
                        Unit
                    }
                }
                return Unit
            }
            1 -> {
                val context = fragment.requireContext()
                val acceptAction = FragmentActionLambda(fragment, 0)
                val declineAction = FragmentActionLambda(fragment, 1)
                val view = LayoutInflater.from(context).inflate(R.layout.pop_up_on_going_call, null, false)
                // The pop-up view is inflated without a parent and set as the whole dialog
                // content.
                val dialog = DialogBuilder(context).setView(view).create()
                dialog.show()
                // The window attributes are read after show(); the window is null-checked before
                // they are used.
                val window = dialog.window
                val attributes = window?.attributes
                if (attributes != null) {
                    attributes.gravity = 48
                }
                if (window != null) {
                    // Writing the attributes back through the window is what applies the changed
                    // gravity.
                    window.attributes = attributes
                }
                // Leave is wired to the decline action and Rejoin to the accept action; each
                // listener also receives the dialog.
                view.findViewById<Button>(R.id.buttonLeave)!!.setOnClickListener(SwitchingClickListener(24, declineAction, dialog))
                view.findViewById<Button>(R.id.buttonRejoin)!!.setOnClickListener(SwitchingClickListener(25, acceptAction, dialog))
                return Unit
            }
            2 -> {
                val messageUI = obj as MessageUI
                val childFragmentManager = fragment.childFragmentManager
                // Reporting is offered only while the feature flag is enabled.
                val canReport = fragment.viewModel.featureFlagManager.isEnabled()
                val currentUserId = fragment.viewModel.userState.flow.value.userId
                val isTranslated = messageUI.isTranslated
                // A message counts as the user's own when its author id equals the current user
                // id.
                val isOwnMessage = messageUI.createdBy.userId == fragment.viewModel.userState.flow.value.userId
                // The dispatcher receives the fragment and the message, so option choices are
                // handled against this message.
                val actionDispatcher = ActionDispatcher(12, fragment, messageUI)
                val dialog = MessageOptionsBottomSheetDialog()
                dialog.canReport = canReport
                dialog.currentUserId = currentUserId
                dialog.message = messageUI
                dialog.isTranslated = isTranslated
                dialog.isOwnMessage = isOwnMessage
                dialog.optionsHandler = actionDispatcher
                // The sheet is shown in the child fragment manager, tagged with its class's simple
                // name.
                dialog.show(childFragmentManager, MessageOptionsBottomSheetDialog::class.simpleName)
                return Unit
            }
            3 -> {
                val file = obj as File
                // The file is published through the view model's navigation state for observers to
                // act on.
                fragment.viewModel.navigationState.value = file
                return Unit
            }
            4 -> {
                val query = obj as String
                // The string becomes the current message draft.
                fragment.viewModel.messageDraft.value = query
                return Unit
            }
            else -> {
                // The send worker's progress: a null work info or any state other than FAILED is ignored.
                val workInfo = obj as WorkInfo?
                if (workInfo?.state == WorkInfo.State.FAILED) {
                    fragment.viewModel.refreshThread()
                }
                // A posted message shows in the thread: its pages come from the server again.
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) fragment.messagesThreadAdapter.refresh()
                return Unit
            }
        }
    }
}
