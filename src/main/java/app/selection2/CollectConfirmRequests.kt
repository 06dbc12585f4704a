/*
 * Collects the message flow into ConfirmDialogCollector. collectLatest cancels an unfinished
 * handler when a newer event arrives, and collecting the StateFlow never ends on its own.
 */
package app.selection2

import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectConfirmRequests( val dialog: SelectionBottomSheetDialog ) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dialogViewModel.message.collectLatest(ConfirmDialogCollector(dialog))
    }
}
