/*
 * A suspend handler that forwards each report-click event to action while holding the owner's
 * mutex.
 */
package app.chat.composer

class ReportMessageCollector(
    val owner: ChatViewModel2,
    val action: suspend (OnReportMessageClick, (Any?) -> Unit) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        val messageList = owner
        val mutex = messageList.mutex
        mutex.lock()
        try {
            val myEvents = p1 as OnReportMessageClick
            action.invoke(myEvents, owner::emit)
            return
        } finally {
            mutex.unlock()
        }
    }
}
