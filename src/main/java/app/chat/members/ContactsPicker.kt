/*
 * The add-members screen's contacts picker (the body of its sheet, Bp.r_2 kind 26, and of thread info's add-members
 * sheet): a back bar, a search field over the contacts that can join the thread, a check box per contact, and a button
 * that hands the checked contacts on. Without [contacts] it lists those of the hosting fragment's contacts picker,
 * leaving out the thread's members (the chatUsers of its user_metadata_nav_args, as thread info hands them over).
 */
package app.chat.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.LocalFragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.messages.contacts.MessageThreadViewModel
import app.misc.AppHelper
import app.ui.components.NavigationBackButton
import chat.model.ContactItem
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import threadinfo.AddMembersAction

@Composable
fun ContactsPicker(
    contacts: List<ContactItem>? = null,
    onAction: (AddMembersAction) -> Unit,
) {
    val listed = contacts ?: pickerContacts()
    val query = remember { mutableStateOf("") }
    val checked = remember { mutableStateListOf<String>() }
    // Names match case-insensitively anywhere; an empty query lists everyone.
    val shown = listed.filter { it.name.contains(query.value.trim(), ignoreCase = true) }

    Column(Modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = { onAction(AddMembersAction.BackPressed) })
        Text(
            text = stringResource(R.string.members_label),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            placeholder = { Text(stringResource(android.R.string.search_go)) },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
        LazyColumn(Modifier.weight(1f)) {
            items(shown, key = { it.userId }) { contact ->
                val isChecked = contact.userId in checked
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { if (isChecked) checked.remove(contact.userId) else checked.add(contact.userId) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                ) {
                    Checkbox(checked = isChecked, onCheckedChange = null)
                    Text(text = contact.name, modifier = Modifier.padding(start = 12.dp))
                }
                HorizontalDivider()
            }
        }
        Button(
            onClick = {
                val picked = listed.filter { it.userId in checked }
                onAction(AddMembersAction.AddMembers(picked.map { ContactsSectionItemUI(contact = AppHelper.toContactItemUI(it)) }))
            },
            enabled = checked.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/** The contacts of the hosting fragment's picker (the view model AddMembersFragment holds). */
@Composable
private fun pickerContacts(): List<ContactItem> {
    val fragment = LocalFragment.current
    val viewModel = remember(fragment) { ViewModelProvider(fragment)[MessageThreadViewModel::class.java] }
    val items by viewModel.contacts.collectAsState()
    @Suppress("DEPRECATION")
    val members = fragment.arguments?.getParcelable<UserMetadataNavArgs>("user_metadata_nav_args")?.chatUsers.orEmpty().map { it.userId }
    return items.filterIsInstance<ContactItem>().filter { it.userId !in members }
}
