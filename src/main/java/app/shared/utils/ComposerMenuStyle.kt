/*
 * Shared list rows under the shrunk holder the decompiled code calls them by: ClassItem, a class's row in a list to
 * pick from (its name and how many members it has; a tap picks it).
 */
package app.shared.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.messages.contacts.ClassItemUI

object ComposerMenuStyle {
    @JvmStatic
    @Composable
    fun ClassItem(item: ClassItemUI, onItemClick: (Any) -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(item.name, style = MaterialTheme.typography.bodyLarge)
            Text(item.size.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
