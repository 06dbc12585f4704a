package chat.worker

import Du.j_2
import com.branelor.chat.provider.domain.models.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector MessageSendAction puts between an upstream flow and its [downstream] collector: each value the
 * upstream sends sends [message] on downstream. [variant] is the flag MessageSendAction builds it with (0 for its
 * variant 0, 1 for any other). Its resumption frame is ProcessContinuation.
 */
class MessageSender(private val downstream: FlowCollector<Any?>, private val message: Message, val variant: Int) : j_2 {

    override suspend fun emit(value: Any?) = send(value)

    suspend fun send(value: Any?) {
        downstream.emit(message)
    }
}
