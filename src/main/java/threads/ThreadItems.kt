/*
 * Draws one row of the thread list for callers that pass their own Composer instead of calling a
 * composable. threadItem builds the row as a composable lambda, casts it to a (Composer, Int)
 * function and invokes it with the caller's composer and 0; the changed mask is ignored.
 */
package threads

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Thread

/** The rows of the chat's thread list, for callers that pass their composer themselves (app.actions.ItemStateRenderer). */
object ThreadItems {

    /**
     * One thread: its title (else its parent message) over its latest reply ("You: " before the
     * current user's own) and the count of replies; a tap hands the thread to [onClick].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun threadItem(thread: Thread, currentUser: User?, onClick: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth()
                    .clickable { (onClick as (Any?) -> Any?).invoke(thread) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // An empty title falls back to the parent message's text, and the line is cut to
                // one line with an ellipsis.
                Text(
                    thread.title.ifEmpty { thread.parentMessage.text },
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Only the last entry of latestReplies is previewed, and with no replies the
                // preview line is left out.
                val last = thread.latestReplies.lastOrNull()
                if (last != null) {
                    // A null current user never matches, so there is no "You: " prefix. For
                    // example, with last.user.id "u1" and currentUser.id "u1", the row shows "You:
                    // hi".
                    val own = currentUser != null && last.user.id == currentUser.id
                    Text(
                        if (own) "You: ${last.text}" else last.text,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Counts only latestReplies, so an empty list shows "0 replies", and one reply
                // shows "1 replies" since there is no singular form.
                Text(
                    "${thread.latestReplies.size} replies",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
