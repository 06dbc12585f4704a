/*
 * What MessageListLambda names in this package: the paged list's items and load states (the classes list's
 * LazyPagingItems), the lazy list's scope with the calls that add rows to it, the footers shown under the rows,
 * the row renderer (app.messages.contacts), and the thread mode a tapped message opens.
 */
package app.chat.composer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.actions.ListPlaceholders
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.flow.MutableStateFlow

typealias ListItemRenderer = app.messages.contacts.ListItemRenderer

typealias DataProvider = app.messages.DataProvider

typealias LoadingState = LoadState.Loading

typealias ErrorState = LoadState.Error

typealias NotLoadingState = LoadState.NotLoading

/** The number of items the list holds (loaded or not). */
fun DataProvider.itemCount(): Int = itemCount

/** The list's load states (refresh, append). */
fun DataProvider.loadStates(): CombinedLoadStates = loadState

/** Whether no page is left to load in this direction. */
val LoadState.endReached: Boolean get() = endOfPaginationReached

/** The lazy list's scope the list lambda fills (its calls: app.chat.composer.lists.ListScope). */
typealias ListScope = LazyListScope


/** The rows under the list: loading, a failed load, nothing found, the end of the list. */
@Suppress("UNCHECKED_CAST")
object ListFooters {
    val refreshLoading = ListPlaceholders.loadingItem(-1711830101) as @Composable LazyItemScope.() -> Unit
    val refreshError = ListPlaceholders.errorLine(-1711830102) as @Composable LazyItemScope.() -> Unit
    val appendLoading = ListPlaceholders.loadingItem(-1711830103) as @Composable LazyItemScope.() -> Unit
    val appendError = ListPlaceholders.errorLine(-1711830104) as @Composable LazyItemScope.() -> Unit
    val empty = ListPlaceholders.emptyLine(-1711830105) as @Composable LazyItemScope.() -> Unit
    val endReached: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** The composer's controller: the composer view model itself, which keeps its message mode. */
val ChatConfig.composerController: ChatConfig get() = this

/** The composer's message mode (the channel, or a thread). */
val ChatConfig.messageModeState: MutableStateFlow<ListState> get() = store.modeFlow

/** The mode of a thread under [parent]; the thread's own state is not kept. */
@Suppress("UNUSED_PARAMETER")
fun ThreadMessageMode(parent: Message, threadState: Any?): ListState = ListState.Thread(parent)

/** Opens the thread under [message] in the list: the list view model enters the thread mode. */
fun ChannelContext.openThread(message: Message) {
    channelState.messageListState.value = ListState.Thread(message)
}
