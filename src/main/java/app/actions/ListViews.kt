/*
 * Draws a short list (ListModel): one clickable row per label, in the call form the merged lambdas use (the
 * caller passes its composer).
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lists.ListModel

object ListViews {
    /**
     * Runs the row column inside the caller's composition by calling the body with the caller's
     * composer and a changed value of 0; the incoming changed value is not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ListPanel(model: ListModel, composer: Composer, changed: Int) {
        // The cast below calls this lambda in its form that takes a Composer and an Int.
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // Each click reports the row's position in labels: tapping the third row calls
                // onItemClick(2). Empty labels draw an empty column.
                model.labels.forEachIndexed { index, label ->
                    Text(
                        text = label,
                        modifier = Modifier.fillMaxWidth()
                            .clickable { model.onItemClick(index) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
