/*
 * The notes' modal bottom sheet (NotesModalBottomSheet) as com/bumptech/glide/ChatUiHelpers.kt calls it with its
 * composer: a set bit i of [defaults] leaves parameter i at its default; colours come packed or as Colors; the content is
 * a composable lambda of the sheet's column.
 */
package app.notes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun NotesComposables.bottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    sheetState: SheetState?,
    sheetMaxWidth: Float,
    shape: Shape?,
    containerColor: Any?,
    contentColor: Long,
    tonalElevation: Float,
    scrimColor: Long,
    dragHandle: Any?,
    windowInsets: Any?,
    properties: Any?,
    content: Any,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        fun given(index: Int) = defaults and (1 shl index) == 0
        NotesModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            sheetState = sheetState ?: androidx.compose.material3.rememberModalBottomSheetState(),
            shape = if (given(4) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
            containerColor = if (given(5)) m3.colorOf(containerColor) else BottomSheetDefaults.ContainerColor,
        ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
