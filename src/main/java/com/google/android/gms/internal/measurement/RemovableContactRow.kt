/*
 * The body of x1_2.n (a contact's row in the new-message screen's list), in a file of its own: a composable lambda
 * that captures nothing here becomes a ComposableSingletons holder whose name would clash with X1_2.kt's.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI

/**
 * Draws one contact as a full-width row, looking up the contact's index in currentUserContacts by
 * userId; indexOfFirst gives -1 when it is absent. The weighted box hands x1_2.e the section item
 * and the selected items, with multi-select on when send-as-direct-messages is shown or any item
 * is selected, and a long click that opens the contact's messages. Editing is allowed only when
 * the contact is in that list and sendAsDirectMessages is off. Only a found contact gets the close
 * button, which passes its index to onContactRemoveClick: the third entry (index 2) reports 2, and
 * a missing contact gets no button.
 */
@Composable
internal fun RemovableContactRow(
    locale: java.util.Locale,
    sectionItems: List<ContactsSectionItemUI>,
    currentUserContacts: List<ContactItemUI>,
    contact: ContactItemUI,
    contactsSectionItemUI: ContactsSectionItemUI,
    onNavigateToUserMessages: (ContactItemUI) -> Unit,
    onGroupContactEditClick: (ContactsSectionItemUI) -> Unit,
    onContactSelectClick: () -> Unit,
    onContactRemoveClick: (Int) -> Unit,
    showSendAsDirectMessages: Boolean,
    sendAsDirectMessages: Boolean,
) {
    val position = currentUserContacts.indexOfFirst { it.userId == contact.userId }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            x1_2.e(
                locale = locale,
                selectedItems = sectionItems,
                item = contactsSectionItemUI,
                isMultiSelect = showSendAsDirectMessages || sectionItems.isNotEmpty(),
                onLongClick = { onNavigateToUserMessages(contact) },
                onEditClick = onGroupContactEditClick,
                allowEdit = position >= 0 && !sendAsDirectMessages,
                onClick = onContactSelectClick,
            )
        }
        if (position >= 0) {
            IconButton(onClick = { onContactRemoveClick(position) }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
