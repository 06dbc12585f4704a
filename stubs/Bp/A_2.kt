/*
 * A row of the chat SDK's audio-recording list (kind 0, the only one built), under its shrunk name:
 * the recording's name with a play/pause button. The button goes to the player; a tap on the row
 * goes to [onItemClick]; [playing] holds the recording that plays now.
 */
package Bp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

class A_2(
    private val items: List<*>,
    private val player: qq.c_2,
    private val onItemClick: (Any?) -> Any?,
    private val playing: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val attachment = items[index] as Attachment
        val row: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(attachment) }.padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val isPlaying = playing.value == attachment
                IconButton(onClick = {
                    player.e(attachment)
                    playing.value = if (isPlaying) null else attachment
                }) {
                    Icon(if (isPlaying) Icons.Filled.Close else Icons.Filled.PlayArrow, contentDescription = null)
                }
                Text(attachment.title ?: attachment.name ?: "")
            }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
