/*
 * The pinned messages screen calls its content by the fragment alone (PinnedMessagesContent(fragment)): the first
 * commit's PinnedMessagesContent lambda for the fragment, in the theme (its kind 1).
 */
package pinnedmessages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment

@Composable
fun PinnedMessagesContent(fragment: PinnedMessagesFragment) {
    val content = remember(fragment) { PinnedMessagesContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}
