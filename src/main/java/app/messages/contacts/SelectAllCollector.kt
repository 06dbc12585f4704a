/*
 * Adapts a select-all handler into a collector lambda, with emit as its callback.
 */
package app.messages.contacts

// Runs the handler for the event while holding the view model's mutex.
fun MessageThreadViewModel.SelectAllCollector(
    block: suspend (OnSelectAll, (Any?) -> Unit) -> Unit,
): suspend (Any?) -> Unit = { event ->
    val lock = mutex
    lock.lock()
    try {
        block(event as OnSelectAll, this::emit)
    } finally {
        // Runs even if the handler or the cast throws.
        lock.unlock()
    }
}
