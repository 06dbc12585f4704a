/*
 * Draws a bottom sheet's content (SheetModel): a centred title over the content, in the call form the merged
 * lambdas use (the caller passes its composer).
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sheetmodels.SheetModel

/**
 * Composables that take the caller's Composer explicitly and compose a title over content inside
 * it.
 */
object SheetViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Sheet(model: SheetModel, composer: Composer, changed: Int) {
        // The body is a composable lambda that is cast to (Composer, Int) -> Unit and invoked with
        // the caller's composer. This puts the title and content into the caller's composition.
        // The changed argument is not forwarded; 0 is passed instead.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 32.dp)) {
                // The title spans the column and is centred, with 8dp below it. The column is
                // padded 16dp left and right, 8dp on top and 32dp below.
                Text(
                    text = model.title,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                // The content goes under the title in the same column, so it keeps the 16dp side
                // padding.
                model.content()
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A sheet's content of [state] (app.actions.SwitchingInvoker case 22): its title over its lines. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SheetContent(modifier: Modifier, state: sheetstate.SheetState, composer: Composer, changed: Int) {
        // Unlike Sheet, this one builds on the caller's modifier instead of a fresh Modifier.
        val body: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 32.dp)) {
                Text(
                    text = state.title,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
                // Each line becomes a plain Text, in list order. With the default empty list, only
                // the title shows.
                state.lines.forEach { Text(it) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
