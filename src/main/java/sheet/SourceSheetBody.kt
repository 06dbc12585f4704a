/*
 * The school menu sheet's body: a search field over the organizations and one row per organization
 * that matches. Tapping a row selects that organization and hides the sheet; the star marks it as a
 * favourite. The selected organization's name is bold.
 */
package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import palette.Palette
import school2.MarkAsFavorite
import school2.OnSearch
import school2.SetSelectedOrganization
import typography.AppTypography

/**
 * SheetState is an experimental Material 3 API, so the opt-in is needed; the body changes no state
 * itself and reports every user action through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SourceSheetBody(state: SourceSheetState, scope: CoroutineScope, sheetState: SheetState, onEvent: (Any) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The field is controlled: each keystroke sends OnSearch with the whole text, and the
        // field shows only what the caller writes back into state.query.
        OutlinedTextField(
            value = state.query,
            onValueChange = { onEvent(OnSearch(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        // The rows come from state.filteredOrganizations, so the filtering is done by whoever
        // handles OnSearch, not here.
        LazyColumn(modifier = Modifier.padding(top = 8.dp, bottom = 32.dp)) {
            // Rows are keyed by id so they keep their identity when the filter changes the list;
            // LazyColumn throws if two organizations share an id.
            items(state.filteredOrganizations, key = { it.id }) { school ->
                val favourite = state.favorites.any { it.id == school.id }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The selection event is sent before the hide starts, so the sheet
                            // closes however the event is handled.
                            onEvent(SetSelectedOrganization(school))
                            // hide() suspends while the sheet animates away, so it runs in the
                            // caller's scope rather than in the click handler.
                            scope.launch { sheetState.hide() }
                        }
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the row whose id matches selectedOrg is bold; with no selection every
                    // row keeps normal weight.
                    Text(
                        text = school.name,
                        modifier = Modifier.weight(1f),
                        color = Palette.optionText,
                        style = AppTypography.optionLabel,
                        fontWeight = if (state.selectedOrg?.id == school.id) FontWeight.Bold else null,
                    )
                    // A favourite stays one: the sheet only adds favourites.
                    TextButton(onClick = { if (!favourite) onEvent(MarkAsFavorite(school)) }) {
                        // A filled star marks a favourite and an outlined star a non-favourite.
                        Text(text = if (favourite) "\u2605" else "\u2606", color = Palette.actionButtonBackground)
                    }
                }
            }
        }
    }
}
