/*
 * The forms page's content under its shrunk name (Dp.g0_2, kind 6, the Scaffold content of app.forms2.FormsKt.
 * FormsScreen): the pending and completed filter chips (FormsKt.FilterBar; a tap sends OnFilterChanged), the search
 * field (its text goes to the query state, which the page debounces into OnSearch) and the paged form cards
 * (forms.FormDetail; a tap on a card calls onFormClick).
 */
package Dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.answers.FormStatus
import app.forms2.FilterBar
import app.forms2.FormEvent
import app.forms2.FormsPageState
import app.forms2.OnFilterChanged
import com.branelor.forms.ui.models.FormItemUI
import forms.FormDetail

@Suppress("UNCHECKED_CAST")
class g0_2(
    private val state: FormsPageState,
    private val onFormClick: (FormItemUI) -> Unit,
    private val onEvent: (FormEvent) -> Unit,
    private val queryState: MutableState<Any?>,
    private val searching: State<Any?>,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { FormsPage(padding as PaddingValues) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun FormsPage(padding: PaddingValues) {
        Column(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (status in listOf(FormStatus.PENDING, FormStatus.COMPLETED)) {
                    FilterBar(status, { onEvent(OnFilterChanged(status)) }, state.filter == status, null, currentComposer, 6)
                }
            }
            OutlinedTextField(
                value = queryState.value as TextFieldValue,
                onValueChange = { queryState.value = it },
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                singleLine = true,
            )
            FormDetail(state.forms as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<FormItemUI>>?, searching.value == true, onFormClick, Modifier.fillMaxSize())
        }
    }
}
