/*
 * The file-click handler runs under the view model's mutex, so it cannot interleave with other
 * handlers that take that mutex.
 */
package app.globalmessages.ui

import app.coroutines2.MessagesSuspendLambda
import kotlinx.coroutines.sync.withLock

internal suspend fun GlobalMessagesViewModel.FileItemClickCollector(
    lambda: MessagesSuspendLambda,
    action: MediaEvent.OnFileItemClick,
) {
    mutex.withLock {
        lambda.invoke(action, ::emit)
    }
}
