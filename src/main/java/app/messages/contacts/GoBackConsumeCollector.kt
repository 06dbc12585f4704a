/*
 * Adapts a consume-go-back handler into a collector lambda, with emit as its callback.
 */
package app.messages.contacts

// Runs the handler for the event while holding the view model's mutex.
fun MessageThreadViewModel.GoBackConsumeCollector(
    block: suspend (SearchContactsEvent.OnConsumeGoBack, (Any?) -> Unit) -> Unit,
): suspend (Any?) -> Unit = { event ->
    val lock = mutex
    lock.lock()
    try {
        // An event of another type throws here, before the handler runs.
        block(event as SearchContactsEvent.OnConsumeGoBack, this::emit)
    } finally {
        lock.unlock()
    }
}
