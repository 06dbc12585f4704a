/*
 * Two composables the shrinker gathered under this borrowed name (app.actions.SwitchingInvoker cases 4 and 10): a
 * user's header (name over e-mail) and a reaction's count (its emoji and how many gave it).
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.UserInfo
import reactions.ReactionData

/**
 * Both methods build their content as a composable lambda and call it directly with the given
 * composer and 0 as its changed flags, so the incoming [changed] is never passed on.
 */
object ChannelAction {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Header(user: UserInfo, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier.padding(16.dp)) {
                Text(user.name, style = MaterialTheme.typography.titleMedium)
                // The e-mail line is added only when the address is non-empty, so a user without
                // one shows just the name and no blank second line.
                if (user.email.isNotEmpty()) {
                    // onSurfaceVariant mutes the e-mail against the titleMedium name above it.
                    Text(user.email, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BodyContent(reaction: ReactionData, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(reaction.emoji)
                // The count is shown as plain digits 4dp after the emoji; for example, a count of
                // 3 draws the emoji followed by "3" in labelSmall.
                Text(reaction.count.toString(), Modifier.padding(start = 4.dp), style = MaterialTheme.typography.labelSmall)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
