/*
 * The quick-contacts screen of QuickContactsFragment, under the name the fragment builds its
 * content with (kind 2: the screen itself). A back bar, a search field and the picker's contacts;
 * tapping a contact sends SelectContact, which selects or unselects it, and the send button creates a thread with the selected ones and opens it.
 */
package messagethreads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.R
import app.actions.DispatchLambda
import app.messages.contacts.InputSearch
import app.messages.contacts.MessageThreadViewModel
import app.messages.contacts.SearchContactsEvent
import app.messages.contacts.SelectContact
import app.misc.AppHelper
import app.ui.components.NavigationBackButton
import chat.model.ContactItem
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import de.palm.composestateevents.EventEffect

fun QuickContactsContentLambda(fragment: Fragment, kind: Int): @Composable () -> Unit = {
    QuickContactsContent(fragment)
}

@Composable
private fun QuickContactsContent(fragment: Fragment) {
    // The fragment's own view model (the fragment is its store owner, as in its lookup).
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[MessageThreadViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    val items by viewModel.contacts.collectAsState()

    EventEffect(state.goBack, onConsumed = { viewModel.onEvent(SearchContactsEvent.OnConsumeGoBack) }) {
        fragment.findNavController().navigateUp()
    }
    // The thread created with the selected contacts opens (its cid and the first contact's role), as the fragment's
    // contacts callback opens a thread for no single contact.
    EventEffect(state.onSendMessage, onConsumed = { viewModel.onEvent(SearchContactsEvent.OnConsumeSendMessage) }) { created ->
        DispatchLambda(fragment, 11).invoke(0, created)
    }

    val query = state.searchQuery.trim()
    val contacts = items.filterIsInstance<ContactItem>().filter { it.name.contains(query, ignoreCase = true) }
    val selected = state.multiSelectedUsers

    Column(Modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = { viewModel.onEvent(SearchContactsEvent.GoBack) })
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = { viewModel.onEvent(InputSearch(it)) },
            placeholder = { Text(stringResource(android.R.string.search_go)) },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Text(
            text = stringResource(R.string.members_label),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        LazyColumn(Modifier.weight(1f)) {
            items(contacts, key = { it.userId }) { contact ->
                Text(
                    text = if (contact in selected) "\u2713 " + contact.name else contact.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.onEvent(SelectContact(ContactsSectionItemUI(contact = AppHelper.toContactItemUI(contact)))) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
                HorizontalDivider()
            }
        }
        Button(
            onClick = { viewModel.sendToSelected() },
            enabled = selected.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
