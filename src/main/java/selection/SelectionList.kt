/*
 * The selection field and its sheet (forms.SelectionList) in the raw call form, with the composer, as kind 11 of the
 * first commit's merged lambda app.announcement.details.MultipleChoiceListener restarts it.
 */
package selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectionList(onSelection: (Any?) -> Unit, modifier: Modifier, state: SelectionViewModel, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { forms.SelectionList(onSelection, modifier, state) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
