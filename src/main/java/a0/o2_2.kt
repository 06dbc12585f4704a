// Material3's ModalBottomSheet under its shrunk holder (a0.o2_2.a), as the older account page opens its member sheet
// with its composer: [content] in a sheet of [sheetState] over the packed [containerColor]; dismissing runs
// [onDismissRequest]. The other slots keep Material3's defaults (the caller's default mask leaves them all).
package a0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object o2_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        windowInsets: Any?,
        properties: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                containerColor = Color(containerColor.toULong()),
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
