package app.chat.composer

import kotlinx.coroutines.sync.withLock

/** Hands a copied-message event to [collector] while holding the view model's mutex. */
class MessageCopiedCollector(
    private val owner: ChatMessagesViewModel,
    private val collector: suspend (OnMessageCopied, (Any?) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {

    /**
     * The lambda runs while owner.mutex is held, and that mutex is not reentrant, so the collector
     * must not lock it again.
     */
    override suspend fun invoke(result: Any?) {
        owner.mutex.withLock {
            val value = result as OnMessageCopied
            val function: (Any?) -> Unit = owner::emit
            collector.invoke(value, function)
        }
    }
}
