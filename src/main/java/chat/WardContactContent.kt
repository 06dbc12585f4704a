/*
 * Row [index] of a ward's matching contacts: the contact's name with the names of the contacts related to them, bold
 * when picked. A tap passes the contact, its ward and the current search text to [onContactClick].
 */
package chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import contactmodels.Contact

/**
 * An item content function for a lazy list. The list calls it with a row index and the composer,
 * and it draws the contact at that index. A tap passes on the search text from queryState, or an
 * empty string when queryState does not hold a TextFieldValue.
 */
class WardContactContent(
    private val contacts: List<*>,
    private val state: ContactsState,
    private val ward: Any?,
    private val onContactClick: Function3<Any?, Any?, Any?, Any?>,
    private val queryState: MutableState<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The composable lambda is called as a plain function of the composer and a changed-flags
     * value of 0, which needs this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // contacts is typed List<*>, so any element that is not a Contact throws here. The index
        // must also lie within the list.
        val contact = contacts[index] as Contact
        // picked reads the selectedIds of the ContactsState held by this object, so a new
        // selection only shows through a new instance.
        val row: @Composable () -> Unit = {
            val picked = contact.id in state.selectedIds
            Column(
                Modifier.fillMaxWidth()
                    .clickable { onContactClick(contact, ward, (queryState.value as? TextFieldValue)?.text.orEmpty()) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // A null weight keeps the default weight for contacts that are not picked.
                Text(text = contact.name, fontWeight = if (picked) FontWeight.Bold else null)
                // A contact without related contacts gets only the name line.
                if (contact.relatedContacts.isNotEmpty()) {
                    // The names are joined with the default ", " separator.
                    Text(
                        text = contact.relatedContacts.joinToString { it.displayName() },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
