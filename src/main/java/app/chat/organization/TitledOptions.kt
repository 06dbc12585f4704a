/*
 * A titled list of text options in the raw call form, with the composer, under the name kind 3 of the first commit's
 * merged lambda app.announcement.details.MultipleChoiceListener calls it by (ChatSheetHelper's own showTitledOptions
 * lists a chat's group options and is private): [title] over one row per option, a tap on a row hands its option to
 * [onClick].
 */
package app.chat.organization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChatSheetHelper.showTitledOptions(title: String, options: List<String>, onClick: (String) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(Modifier.padding(horizontal = 28.dp)) {
            Text(title, Modifier.padding(bottom = 20.dp))
            options.forEach { option ->
                Text(option, Modifier.fillMaxWidth().clickable { onClick(option) }.padding(vertical = 12.dp))
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
