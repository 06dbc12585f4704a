/* The message row parts app.chat.util6.ChatUtils uses: the row's alignment, the video thumbnail and a plain click. */
package chatcomponents

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/** The side a message sits on: [itemAlignment] in the full-width row, [contentAlignment] of its column. */
enum class MessageAlignment(val itemAlignment: Alignment, val contentAlignment: Alignment.Horizontal) {
    Start(Alignment.CenterStart, Alignment.Start),
    End(Alignment.CenterEnd, Alignment.End),
}

/** Picks a message's side; the default puts the user's own messages at the end. */
interface MessageAlignmentProvider {
    fun provideAlignment(messageItem: MessageItemState): MessageAlignment

    companion object {
        val Default: MessageAlignmentProvider = object : MessageAlignmentProvider {
            override fun provideAlignment(messageItem: MessageItemState): MessageAlignment =
                if (messageItem.isMine) MessageAlignment.End else MessageAlignment.Start
        }
    }
}

@Composable
fun ThumbnailImage(url: String, modifier: Modifier, contentDescription: String?) {
    val imageLoader = SingletonImageLoader.get(LocalContext.current)
    AsyncImage(model = url, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A click with no press indication. */
fun Modifier.plainClickable(onClick: () -> Unit): Modifier = clickable(interactionSource = null, indication = null, onClick = onClick)
