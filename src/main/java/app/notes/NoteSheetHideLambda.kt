/*
 * Coroutine body that clears the sheet's visible note and then suspends until the bottom sheet
 * finishes hiding.
 */
package app.notes

import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class NoteSheetHideLambda(
	private val sheetState: NoteDetailBottomSheetState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {

		sheetState.visibleNote = null
		
		sheetState.sheetState.hide()
	}
}
