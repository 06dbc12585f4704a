package app.flows

import androidx.paging.PagingData
import androidx.paging.map
import app.chat.thread.ChatThreadViewModel
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.ui.models.MessageUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The thread's message pages as the screen shows them (kind 14: messages through the view model's
 * ChatUiMapper).
 */
class PagingDataMapFlow(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val pages: Flow<PagingData<Message>>,
    private val viewModel: ChatThreadViewModel
) : Flow<PagingData<MessageUI>> {

    override suspend fun collect(collector: FlowCollector<PagingData<MessageUI>>) {
        pages.map { page -> page.map { viewModel.uiMapper.toMessageUI(it) } }.collect(collector)
    }
}
