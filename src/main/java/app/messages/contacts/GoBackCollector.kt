/*
 * Adapts a go-back handler into a collector lambda, with emit as its callback.
 */
package app.messages.contacts

// Runs the handler for the event while holding the view model's mutex.
fun MessageThreadViewModel.GoBackCollector(
    block: suspend (SearchContactsEvent.GoBack, (Any?) -> Unit) -> Unit,
): suspend (Any?) -> Unit = { event ->
    val lock = mutex
    lock.lock()
    try {
        // Other event types throw here, and the finally still runs.
        block(event as SearchContactsEvent.GoBack, this::emit)
    } finally {
        lock.unlock()
    }
}
