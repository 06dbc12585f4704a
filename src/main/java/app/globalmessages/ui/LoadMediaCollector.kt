/*
 * Handles a LoadMedia event with the view model's mutex held, passing emit so the lambda can
 * publish results.
 */
package app.globalmessages.ui

import app.documents.ui.ViewModelActionLambda
import kotlinx.coroutines.sync.withLock

internal suspend fun GlobalMessagesViewModel.LoadMediaCollector(
    lambda: ViewModelActionLambda,
    action: MediaEvent.LoadMedia,
) {
    mutex.withLock {
        lambda.invoke(action, ::emit)
    }
}
