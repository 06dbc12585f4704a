package app.flows

import app.flows.transform.RecipientsSearchTransform
import com.branelor.chat.ui.models.RecipientUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The recipients that match the search text, again whenever either changes. kind names the
 * caller's list (2: the thread screen's contacts).
 */
class RecipientsSearchFlow(
    private val recipients: Flow<List<RecipientUI>>,
    private val search: Flow<String>,
    private val transform: RecipientsSearchTransform,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<List<RecipientUI>> {

    override suspend fun collect(collector: FlowCollector<List<RecipientUI>>) {
        combine(recipients, search) { list, text -> transform(list, text) }.collect(collector)
    }
}
