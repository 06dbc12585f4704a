/*
 * The documents page's error is dismissed: ErrorDismissEffect sends it through the page's event callback while an
 * error message shows, and the view model clears the message.
 */
package app.documents.ui

object ErrorDismiss : DocumentEvent

internal class ErrorDismissHandler(private val viewModel: DocumentsViewModel) :
    suspend (ErrorDismiss, (DocumentsState) -> Unit) -> Unit {

    override suspend fun invoke(event: ErrorDismiss, setState: (DocumentsState) -> Unit) {
        setState(viewModel.currentState().copy(errorMessage = ""))
    }
}
