/*
 * The list of people a chat picks from, in the compiled call form (composer, changed flags) that the merged
 * composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 1): each entry by name,
 * the signed-in [user] marked as "you"; a tap hands the entry to [onSelect], the close button calls [onDismiss].
 */
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import app.runtime.composeWith
import io.getstream.chat.android.models.User

fun n0_2.e(
    items: List<*>, user: User, onSelect: (kotlin.Any?) -> Unit, onDismiss: () -> Unit, modifier: Modifier?,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) = composeWith(composer) {
    Column(modifier ?: Modifier) {
        for (item in items) {
            val name = (item as? User)?.let { if (it.id == user.id) "${it.name} (you)" else it.name } ?: item.toString()
            Text(name, Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        TextButton(onClick = onDismiss) { Text("Close") }
    }
}
