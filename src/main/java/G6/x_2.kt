// A scaffold's body slot (shrunk to G6.x_2, invoked with its composer). Kind 2: the screen's content in the scaffold's
// inner padding; the handlers are the content's, captured with it. Kind 4: the files screen's list
// (ChatComposables.ChannelFilesContent): the channel's files as file rows, a shimmer while the first page loads, the
// empty placeholder when there is none and the error placeholder when the first page fails (the first commit's item
// contents of app/globalmessages/ui LazyItemsContent.kt and ItemContent.kt); a row's file goes to the screen's events (open), its avatar to onAvatarClick; the rows know the signed-in user.
package G6

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.chat.compose.ChatComposablesClass
import com.branelor.global.messages.ui.models.BranelorAttachment
import X9.ChannelFilesEvent
import io.getstream.chat.android.client.ChatClient
import app.globalmessages.ui.emptyListItem
import app.globalmessages.ui.errorListItem
import app.globalmessages.ui.listLoadingItems

class x_2(
    private val innerPadding: Any?,
    private val itemHandler: Any?,
    private val content: Any?,
    private val action: Any?,
    private val valueHandler: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        4 -> {
            val body: @Composable () -> Unit = { FilesList() }
            (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        }
        else -> (content as Function3<Any?, Composer, Int, Any?>).invoke(innerPadding, composer as Composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FilesList() {
        val modifier = innerPadding as Modifier
        val onEvent = itemHandler as bt.l_2<Any?, Any?>
        val files = content as LazyPagingItems<Any>
        val onAvatarClick = valueHandler as bt.l_2<Any?, Any?>
        val openFile = bt.l_2<Any?, Any?> { file -> onEvent.invoke(ChannelFilesEvent.OpenFile(file as BranelorAttachment)) }
        LazyColumn(modifier) {
            when {
                files.loadState.refresh is LoadState.Loading && files.itemCount == 0 -> items(3, itemContent = listLoadingItems)
                files.loadState.refresh is LoadState.Error && files.itemCount == 0 -> item(content = errorListItem)
                files.itemCount == 0 -> item(content = emptyListItem)
                else -> items(files.itemCount) { index ->
                    val file = files[index] as BranelorAttachment? ?: return@items
                    ChatComposablesClass.ChannelFileItem(
                        false, ChatClient.instance().getCurrentUser(), file, openFile, openFile, onAvatarClick, false, r0.p_2.b, currentComposer, 0,
                    )
                }
            }
        }
    }
}
