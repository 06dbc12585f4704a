/*
 * The files screen of a thread (app.chat.compose.ChatComposables.ChannelFilesScreen) under its shrunk names (X9),
 * written from its callers: W0_2 its view model (state c, events through add), the events it takes, and the lambdas
 * the screen builds: B_2 an event consumed (kind 2 the back event, 3 the opened file), L_2 the load on resume
 * (kind 0), N_2 the back action and O_2 the file action of the state events' effects, M_2 a file card's content (the first
 * commit's AttachmentCardContent).
 */
package X9

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import app.globalmessages.ui.AttachmentCardContent
import io.getstream.chat.android.models.User
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.chat2.GetStreamUserUseCase
import app.classwork.loader.ClassworkLoader
import app.classwork.loader.FILE_ATTACHMENTS
import app.messages.MessageAttachmentMapper
import com.branelor.global.messages.ui.models.BranelorAttachment
import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The files screen's events: load a channel's files, open one, go back, and the two events consumed. */
sealed interface ChannelFilesEvent {
    data class Load(val channelId: String) : ChannelFilesEvent
    data class OpenFile(val file: BranelorAttachment) : ChannelFilesEvent
    object Back : ChannelFilesEvent
    object BackHandled : ChannelFilesEvent
    object FileHandled : ChannelFilesEvent
}

class W0_2 : ViewModel() {
    private val chatClient = ChatClient.instance()
    private val state = MutableStateFlow(n0_2())

    @JvmField
    val c: StateFlow<n0_2> = state

    fun add(event: Any?) {
        when (event) {
            is ChannelFilesEvent.Load -> load(event.channelId)
            is ChannelFilesEvent.OpenFile -> state.update { it.copy(c = triggered(event.file)) }
            ChannelFilesEvent.Back -> state.update { it.copy(a = StateEvent.Triggered) }
            ChannelFilesEvent.BackHandled -> state.update { it.copy(a = StateEvent.Consumed) }
            ChannelFilesEvent.FileHandled -> state.update { it.copy(c = consumed()) }
        }
    }

    /** The channel's files, newest first, paged by the first commit's file loader (as AttachmentsSource's kind 3). */
    private fun load(channelId: String) {
        val user = chatClient.getCurrentUser()
        val files = Pager(PagingConfig(pageSize = 10, prefetchDistance = 1, initialLoadSize = 1)) {
            @Suppress("UNCHECKED_CAST")
            ClassworkLoader(MessageAttachmentMapper(), GetStreamUserUseCase(chatClient, FILE_ATTACHMENTS), channelId, user) as PagingSource<String, Any>
        }.flow.cachedIn(viewModelScope)
        state.update { it.copy(f = files) }
    }
}

class B_2(private val viewModel: W0_2, private val kind: Int) : bt.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            2 -> viewModel.add(ChannelFilesEvent.BackHandled)
            3 -> viewModel.add(ChannelFilesEvent.FileHandled)
            else -> throw IllegalStateException("X9.B_2 has no body of kind $kind")
        }
        return Unit
    }
}

class L_2(private val state: n0_2, private val onEvent: bt.l_2<Any?, Any?>, private val channelId: String, private val kind: Int) : bt.a_2 {
    override fun invoke(): Any? = onEvent.invoke(ChannelFilesEvent.Load(channelId))
}

/** The back event's action, a suspend lambda in compiled form: the screen's onNavigateBack. */
class N_2(private val onNavigateBack: bt.a_2, private val continuation: Any?) : bt.l_2<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        onNavigateBack.invoke()
        return Unit
    }
}

/** The opened file's action, a suspend lambda in compiled form: the screen's onFileItemClick with the file. */
class O_2(private val onFileItemClick: bt.l_2<Any?, Any?>, private val continuation: Any?) : bt.p_2<Any?, Any?, Any?> {
    override fun invoke(file: Any?, continuation: Any?): Any? {
        onFileItemClick.invoke(file)
        return Unit
    }
}

/**
 * A file card's content (the card kind, 0 or 1): the first commit's app.globalmessages.ui.AttachmentCardContent in the
 * card's column (the file's icon, name and action button, and the message below when the first flag is set).
 */
class M_2(
    private val showMessage: Boolean,
    private val attachment: BranelorAttachment,
    private val isMine: Boolean,
    private val user: Any?,
    private val onClick: bt.l_2<Any?, Any?>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        val card = AttachmentCardContent(showMessage, attachment, isMine, user as User, { onClick.invoke(it) }, kind)
        val body: @Composable () -> Unit = { with(card) { (scope as ColumnScope).Content() } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
