/*
 * Runs the consume-navigation handler while holding the view model's mutex, and the handler's
 * results go out through emit.
 */
package app.globalmessages.ui

import kotlinx.coroutines.sync.withLock

internal suspend fun GlobalMessagesViewModel.ConsumeNavigateToDisplayFileCollector(
    lambda: ConsumeNavigateToDisplayFileHandler,
    action: MediaEvent.OnConsumeNavigateToDisplayFile,
) {
    mutex.withLock {
        lambda.invoke(action, ::emit)
    }
}
