/*
 * One callback that either opens a message thread or fills a paged message list, chosen by mode.
 * The second constructor supplies ChatConfig and ChannelContext for the thread branch. The first
 * fixes mode 3 and supplies a DataProvider plus an item callback for the list branch. Source,
 * target and the argument are cast to the types the chosen branch expects, so the mode must match
 * the constructor used.
 */
package app.chat.composer

import app.chat.composer.lists.ListScope
import io.getstream.chat.android.models.Message

class MessageListLambda : (Any) -> Unit {
    private val mode: Int
    private val isReadOnly: Boolean
    private val source: Any
    private val target: Any

    constructor(
        source: DataProvider, target: (Any) -> Unit, isReadOnly: Boolean
    ) {
        // Always 3, so objects built here take the list branch.
        mode = 3
        this.source = source
        this.target = target
        this.isReadOnly = isReadOnly
    }

    constructor(
        isReadOnly: Boolean, source: ChatConfig, target: ChannelContext, mode: Int
    ) {
        this.mode = mode
        this.isReadOnly = isReadOnly
        this.source = source
        this.target = target
    }

    // Modes 0-2 open a message thread; any other mode fills the paged message list.
    override operator fun invoke(p1: Any): Unit {
        when (mode) {
            0, 1, 2 -> {
                val message = p1 as Message
                // In read-only mode a click changes nothing and opens no thread.
                if (!isReadOnly) {
                    val threadMode = ThreadMessageMode(message, null)
                    val chatConfig = source as ChatConfig
                    val controller = chatConfig.composerController
                    // The composer's message mode switches to the thread before ChannelContext
                    // opens it.
                    controller.messageModeState.value = threadMode
                    (target as ChannelContext).openThread(message)
                }
            }

            else -> {
                val scope = p1 as ListScope
                val provider = source as DataProvider
                val count = provider.itemCount()
                // Every one of the count rows is rendered through a ListItemRenderer in mode 0
                // that forwards to target.
                val renderer = ListItemRenderer(0, provider, target as (Any) -> Unit)
                ListScope.addItems(scope, count, renderer)
                // At most one footer is added, taken from the first case that matches in this
                // order. For example, with refresh idle and append loading, only appendLoading is
                // added.
                if (provider.loadStates().refresh is LoadingState) {
                    ListScope.addItem(scope, ListFooters.refreshLoading)
                } else if (provider.loadStates().refresh is ErrorState) {
                    ListScope.addItem(scope, ListFooters.refreshError)
                } else if (provider.loadStates().append is LoadingState) {
                    ListScope.addItem(scope, ListFooters.appendLoading)
                } else if (provider.loadStates().append is ErrorState) {
                    ListScope.addItem(scope, ListFooters.appendError)
                } else if (provider.loadStates().append is NotLoadingState && provider.itemCount() == 0) {
                    ListScope.addItem(scope, ListFooters.empty)
                } else if (provider.loadStates().append.endReached && isReadOnly) {
                    ListScope.addItem(scope, ListFooters.endReached)
                }
            }
        }
    }
}
