/*
 * Turns auth result events into user feedback on the attachments dialog. Each event shows a
 * snackbar on the host window, if an activity is attached, and passes the same string to the view
 * model's showMessage. ConnectivityChanged passes true and ErrorDismissed passes false. Both
 * events then set the dialog to loading and call refreshState last.
 */
package app.attachments

import app.ui.showStringSnackbar
import com.branelor.attachments.AttachmentsBottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

class AttachmentsMessageCollector(private val attachmentsDialog: AttachmentsBottomSheetDialog) :
    FlowCollector<AuthResultEvent> {

    override suspend fun emit(value: AuthResultEvent) {
        when (value) {
            is AuthResultEvent.ConnectivityChanged -> {
                // The second snackbar argument is true here, while ErrorDismissed uses the
                // default.
                attachmentsDialog.activity?.window?.decorView?.showStringSnackbar(value.messageId, true)
                attachmentsDialog.setLoading(true)
                attachmentsDialog.viewModel.showMessage(
                    attachmentsDialog.requireContext().getString(
                        value.messageId
                    ), true
                )
                attachmentsDialog.refreshState()
            }

            is AuthResultEvent.ErrorDismissed -> {
                attachmentsDialog.activity?.window?.decorView?.showStringSnackbar(value.messageId)
                attachmentsDialog.viewModel.showMessage(
                    attachmentsDialog.requireContext().getString(
                        value.messageId
                    ), false
                )
                // The status text takes whatever the view model's message holds right after
                // showMessage returns.
                attachmentsDialog.binding.statusText.text = attachmentsDialog.viewModel.message.value
                attachmentsDialog.setLoading(true)
                attachmentsDialog.refreshState()
            }
        }
    }
}
