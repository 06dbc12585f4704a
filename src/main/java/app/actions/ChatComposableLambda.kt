/*
 * Row [index] of the contact picker's picked contacts (ActionDispatcher kind 26 lists them), in the list's
 * item content form: the contact's name and a checkbox; unticking it hands the contact, no longer
 * picked, to [onContactChange] (through ActionDispatcher kind 25). [kind] tells which list built it
 * (6: the picked contacts).
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks2.ActionDispatcher
import contacts.SelectableContact
import contactsui.ContactsContent

class ChatComposableLambda(
    private val contacts: List<SelectableContact>,
    private val content: ContactsContent,
    private val onContactChange: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val contact = contacts[index]
        val onCheckedChange = ActionDispatcher(25, onContactChange, contact) as (Boolean) -> Unit
        val row: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = contact.name, modifier = Modifier.weight(1f))
                Checkbox(checked = contact.isSelected, onCheckedChange = onCheckedChange)
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
