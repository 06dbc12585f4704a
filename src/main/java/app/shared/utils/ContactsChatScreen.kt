/*
 * The quick-contacts screen that the first commit's ContactsContentComposable (kind 0) runs as SharedUtils.ChatScreen,
 * held nowhere in the first commit, so written from that caller: a back bar, a search field and the picker's contacts
 * of the hosting fragment's MessageThreadViewModel; tapping a contact sends SelectContact, which selects or unselects
 * it, and OK creates a thread with the selected ones and opens it through [onOpen] (the fragment's DispatchLambda kind
 * 11, with no contact id). A message typed below goes to the selected ones through the first commit's send handlers
 * (SearchResultHandler, SendMessageLambda): in a new thread with them, which opens, or with "send as direct messages"
 * to each on their own, after which the screen goes back through [onBack].
 */
package app.shared.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import app.messages.contacts.ContactsSectionItemRenderer
import app.messages.contacts.InputSearch
import app.messages.contacts.MessageThreadViewModel
import app.messages.contacts.SearchContactsEvent
import app.messages.contacts.SelectContact
import app.ui.components.NavigationBackButton
import chat.model.ContactItem
import de.palm.composestateevents.EventEffect

@Composable
internal fun ContactsChatScreen(onOpen: (Any?, Any?) -> Any?, onBack: () -> Any?) {
    // The hosting fragment's own view model (the fragment is its store owner, as in its lookup).
    val fragment = LocalFragment.current
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[MessageThreadViewModel::class.java] }
    val state by viewModel.state.collectAsState()
    // The contacts the first commit's load and search handlers page (ContactsLoadContinuation, SearchKeywordHandler).
    val paged = viewModel.pagedContacts.collectAsLazyPagingItems()

    EventEffect(state.goBack, onConsumed = { viewModel.onEvent(SearchContactsEvent.OnConsumeGoBack) }) {
        onBack()
    }
    // The thread created with the selected contacts opens (its cid and the first contact's role), as the fragment's
    // contacts callback opens a thread for no single contact.
    // A broadcast has no thread to open (no cid): the screen goes back.
    EventEffect(state.onSendMessage, onConsumed = { viewModel.onEvent(SearchContactsEvent.OnConsumeSendMessage) }) { created ->
        if ((created as? Pair<*, *>)?.first == "") onBack()
        else onOpen(0, created)
    }
    var message by remember { mutableStateOf("") }
    var asDirectMessages by remember { mutableStateOf(false) }

    val selected = state.multiSelectedUsers
    val selectedIds = selected.filterIsInstance<ContactItem>().map { it.userId }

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
        // The list's title as the handlers set it (students, search results), else the members.
        Text(
            text = stringResource(if (state.contactHeaderString != 0) state.contactHeaderString else R.string.members_label),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // The first commit's row of the list (ContactsSectionItemRenderer): a tap selects the contact, and once any is
        // picked the rows are checked by whether theirs is.
        val pickedItems = (0 until paged.itemCount).mapNotNull { paged.peek(it) }.filter { it.contact?.userId in selectedIds }
        val renderer = ContactsSectionItemRenderer(
            itemSource = paged,
            locale = state.locale,
            sectionItems = pickedItems,
            currentUserContacts = emptyList(),
            onNavigateToUserMessages = {},
            onGroupContactEditClick = {},
            onContactSelectClick = { viewModel.onEvent(SelectContact(it)) },
            onContactRemoveClick = {},
            showSendAsDirectMessages = selectedIds.isNotEmpty(),
            sendAsDirectMessages = asDirectMessages,
        )
        LazyColumn(Modifier.weight(1f)) {
            items(paged.itemCount) { index -> renderer(this, index) }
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
        // A message to the picked contacts: in a thread with them all, or to each on their own.
        OutlinedTextField(
            value = message,
            onValueChange = { message = it },
            placeholder = { Text(stringResource(R.string.string_0227)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = asDirectMessages, onValueChange = { asDirectMessages = it })
                .padding(horizontal = 8.dp),
        ) {
            Checkbox(checked = asDirectMessages, onCheckedChange = null)
            Text(stringResource(R.string.send_as_direct_messages, selected.size.toString()))
        }
        Button(
            onClick = { viewModel.sendMessage(message, asDirectMessages) },
            enabled = selected.isNotEmpty() && message.isNotBlank(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(stringResource(R.string.string_0227))
        }
    }
}
