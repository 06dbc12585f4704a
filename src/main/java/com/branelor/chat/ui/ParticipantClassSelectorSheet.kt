/*
 * The participant picker's content over MessagesViewModel: a title with a close button, then the
 * user's classes, each with its staff. The class the picker was opened for (its "classId" argument)
 * comes first and is marked. Tapping a class opens a new thread of it on the thread screen
 * (MessageThreadNavAction), where its participants are picked. A search finds the staff by name;
 * tapping one opens a new thread of their class with them picked.
 */
package com.branelor.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.findNavController
import androidx.fragment.app.findFragment
import app.chat.thread.LoadThreadsAction
import app.chat.thread.MessageThreadNavAction
import app.chat.thread.MessagesViewModel
import app.chat.thread.SearchThreadsAction
import app.chat.thread.SelectClassAction
import app.main.R
import com.branelor.chat.ui.models.RecipientUI
import rooms.classes.models.ChannelDetails

/**
 * Must be composed inside the view of a ParticipantClassSelectorFragment: the effect below reads
 * that fragment's arguments through LocalView, and findFragment throws when the view has no
 * fragment.
 */
@Composable
fun ParticipantClassSelectorSheet(
    onDismiss: () -> Unit,
    baseTitle: String,
    viewModel: MessagesViewModel = viewModel(),
) {
    // Each new state from the view model recomposes the sheet, which re-sorts the classes and
    // rebuilds the rows.
    val state by viewModel.stateFlow.collectAsState()
    val view = LocalView.current
    // Keyed on Unit, so the selection and the load run once when the sheet enters composition, not
    // on each recomposition; the selection is sent before the load.
    LaunchedEffect(Unit) {
        // An empty id or the literal text "null" is skipped, so only a real class id reaches the
        // view model.
        view.findFragment<ParticipantClassSelectorFragment>().args.classId
            ?.takeIf { it.isNotEmpty() && it != "null" }
            ?.let { viewModel.sendEvent(SelectClassAction(it)) }
        viewModel.sendEvent(LoadThreadsAction)
    }
    // A descending sort on a Boolean puts the selected class first; the sort is stable, so the
    // rest keep the map's order. Example: keys A, B, C with B selected give B, A, C; with no match
    // the order is unchanged.
    val classes = state.mapOfClasses.keys.sortedByDescending { it.id == state.selectedClassRoomId }

    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(baseTitle, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
        // rememberSaveable keeps the typed text across recreation; each change is also sent to the
        // view model as a search.
        var query by rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                viewModel.sendEvent(SearchThreadsAction(it))
            },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            singleLine = true,
        )
        HorizontalDivider(Modifier.padding(top = 8.dp))
        LazyColumn {
            // A query of only spaces counts as empty and shows the class list, though those spaces
            // were still sent as a search.
            if (query.isNotBlank()) {
                val found = state.participants.filterIsInstance<Pair<ChannelDetails, RecipientUI>>()
                // The key joins class and user, so one person found in two classes gives two rows,
                // such as c1/u7 and c2/u7.
                items(found, key = { (channel, person) -> channel.id + "/" + person.userId }) { (channel, person) ->
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable {
                                // Selects the found person's class first, then opens a new thread
                                // of it with that one user id already picked.
                                viewModel.sendEvent(SelectClassAction(channel.id))
                                view.findNavController().navigate(MessageThreadNavAction(channel.id, null, arrayOf(person.userId)))
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        Text(person.fullName)
                        Text(channel.name, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // Leaves the list builder here, so search results replace the class rows instead
                // of sitting above them.
                return@LazyColumn
            }
            items(classes, key = { it.id }) { channel ->
                val selected = channel.id == state.selectedClassRoomId
                Column(
                    Modifier.fillMaxWidth()
                        .clickable {
                            viewModel.sendEvent(SelectClassAction(channel.id))
                            // No participants are passed, so the thread screen opens with nobody
                            // picked.
                            view.findNavController().navigate(MessageThreadNavAction(channel.id, null, null))
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    Text(channel.name, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                    // A class with no entry gives an empty list, so the staff line below is
                    // skipped; otherwise the names are joined with commas.
                    val staff = state.mapOfClasses[channel].orEmpty().joinToString { it.fullName }
                    if (staff.isNotEmpty()) {
                        Text(staff, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
