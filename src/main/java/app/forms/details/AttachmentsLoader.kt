/*
 * Opens the attachments dialog for one form item. It looks up the cached attachments under the
 * event's key and converts each one to an Attachment. It then passes them to AttachmentsBridge
 * with dismiss and item-click callbacks and the view model's flag states.
 */
package app.forms.details

import app.actions.SwitchingInvoker
import app.chat.util5.ChatUtils
import app.intents.AttachmentsBridge
import app.messages.ui.DispatchLambda
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.media.formsv2.details.FormV2DetailsFragment

private suspend fun AttachmentsLoader(value: ConnectivityChanged, fragment: FormV2DetailsFragment) {
    val parentFragmentManager = fragment.parentFragmentManager
    val viewModel = fragment.viewModel
    val attachmentList = mutableListOf<Attachment>()
    val attachments = viewModel.formCache.value[value.key]
    // A key with no cache entry gives an empty list, so the dialog call still happens, with no
    // items.
    attachmentList.addAll(attachments?.map {
        // The one url fills both fileUrl and downloadUrl. A fileSize that does not parse, such as
        // "12kB", becomes null before it goes through ChatUtils.orZero.
        Attachment(
            id = it.id,
            fileUrl = it.url,
            downloadUrl = it.url,
            fileName = it.fileName,
            fileMime = it.mimeType,
            isFlagged = it.isFlagged,
            fileSize = ChatUtils.orZero(it.fileSize.toLongOrNull())
        )
    }.orEmpty())

    AttachmentsBridge.showAttachmentsDialog(
        fragmentManager = parentFragmentManager,
        attachments = ArrayList(attachmentList),
        requestKey = "forms_attachments",
        dismissAction = DispatchLambda(14, fragment, value),
        onItemClickAction = SwitchingInvoker(17, fragment, value),
        flagStates = viewModel.flagStates
    )
}
