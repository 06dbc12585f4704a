/*
 * The user's school subscriptions: every school of the client, the subscribed ones ticked. A tap on
 * a row sends a SelectedItem (the view model ticks or unticks it; the default school stays ticked),
 * Save sends SaveSubscriptions and the view model closes the screen once the marks are stored.
 */
package app.subscriptions

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.MySubscriptionsScreenState
import app.account.SaveSubscriptions
import app.account.SelectedItem
import app.ui.components.NavigationBackButton
import com.branelor.app.R

/**
 * Draws one row per school in state.schools, ticked when state.selectedItems holds an entry with
 * the same id; each row tap and the Save press reach onSelect as event objects, and the back
 * button calls onClosed.
 */
@Composable
fun MySubscriptionsScreen(
    state: MySubscriptionsScreenState,
    onSelect: (Any?) -> Unit,
    onClosed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Content is inset by the safe drawing area, so rows stay clear of system bars and cutouts.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        modifier = modifier.fillMaxSize(),
        topBar = { NavigationBackButton(onNavigateBack = onClosed) },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Weight 1 gives the list the height left above the Save button, keeping the button at
            // the bottom however many schools there are.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // Ticking is matched by id rather than by object equality, so a school stays
                // ticked when selectedItems holds a different copy of it.
                items(state.schools) { school ->
                    val checked = state.selectedItems.any { it.id == school.id }
                    // The whole row is the toggle target, and it hands on the school, its new
                    // checked value and the current selection.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(value = checked) { onSelect(SelectedItem(school, it, state.selectedItems)) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = school.name, modifier = Modifier.weight(1f))
                        // With onCheckedChange null the checkbox only shows the state, and the tap
                        // is handled once, by the row's toggleable.
                        Checkbox(checked = checked, onCheckedChange = null)
                    }
                }
            }
            // Save sends SaveSubscriptions with an empty list, so the ticked schools are not
            // carried in this event.
            Button(
                onClick = { onSelect(SaveSubscriptions(emptyList())) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}
