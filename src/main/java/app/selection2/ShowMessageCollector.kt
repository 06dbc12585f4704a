/*
 * Emits a title and message string resource pair into mutableMessage, where ConfirmDialogCollector
 * turns it into a text dialog.
 */
package app.selection2

import app.media.DataEvent
import kotlinx.coroutines.CoroutineScope

class ShowMessageCollector( val viewModel: SelectionViewModel ) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableMessage.emit(
            DataEvent(Pair(R.string.classes_select_multiple_classes_detected, R.string.classes_select_single_class), false)
        )
    }
}
