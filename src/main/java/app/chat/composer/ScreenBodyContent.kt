package app.chat.composer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.messages.contacts.ComposerState
import io.getstream.chat.android.models.User

/**
 * The thread screen's body as the first commit's MessagesScreenContent builds it (the scaffold's content, its nine
 * arguments in that order): the first commit's MessageListContent2 in the scaffold's [innerPadding]. A screen with no
 * composer state gives the list the default one, and no user callback one that does nothing.
 */
class ScreenBodyContent(
    viewModel: ChannelContext,
    config: ComposerState?,
    onItemClick: Function1<User, Unit>?,
    eventSink: ChatConfig,
    currentUserState: MutableState<User?>,
    isThread: Boolean,
    listStyle: MessageThreadState,
    scrollState: MutableState<*>,
    threadId: String?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val list = MessageListContent2(
        viewModel, config ?: ComposerState(), onItemClick ?: {}, eventSink, currentUserState, isThread, listStyle,
        scrollState, threadId,
    )

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { list.invoke(innerPadding, currentComposer, changed) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
