/*
 * A title bar in the raw call form, with the composer (kind 10 of the first commit's merged lambda
 * app.announcement.details.MultipleChoiceListener restarts it): [title], then the [actions] slot, in a row.
 */
package headers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun TitleBar(title: String, modifier: Modifier, actions: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f).padding(16.dp), style = MaterialTheme.typography.h6)
            actions(currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
