/*
 * Turns a handler for the consume-send-message event into a collector lambda.
 */
package app.messages.contacts

// Runs the handler for the event while holding the view model's mutex.
fun MessageThreadViewModel.SendMessageCollector2(
    block: suspend (SearchContactsEvent.OnConsumeSendMessage, (Any?) -> Unit) -> Unit,
): suspend (Any?) -> Unit = { event ->
    val lock = mutex
    lock.lock()
    try {
        // A non-matching event throws here, and the finally below still runs.
        block(event as SearchContactsEvent.OnConsumeSendMessage, this::emit)
    } finally {
        lock.unlock()
    }
}
