/*
 * A form page's questions in the raw call form, with the composer (kind 4 of the first commit's merged lambda
 * app.announcement.details.MultipleChoiceListener restarts it): the title of each question the page state holds.
 */
package options

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import survey.question.adapter.FormDetailInitialStateProvider

object OptionSelectionHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(onDismiss: () -> Unit, modifier: Modifier, viewModel: FormDetailInitialStateProvider, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val state = viewModel.uiState.collectAsState()
            Column(modifier) {
                state.value.questions.forEach { Text(it.title, Modifier.padding(16.dp)) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
