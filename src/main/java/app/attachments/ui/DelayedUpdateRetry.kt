/*
 * Waits 300 ms, then passes the update to scheduleMarkAsSeen and sets loadState; if the coroutine
 * is cancelled during the wait, neither step runs.
 */
package app.attachments.ui

import kotlinx.coroutines.delay
import kotlin.collections.AbstractCollection as b_2
import yu.c_2

internal class DelayedUpdateRetry(
    private val viewModel: FeedViewModel,
    private val update: b_2<*>
) {
    suspend operator fun invoke() {
        delay(300)
        viewModel.scheduleMarkAsSeen.t(update)
        viewModel.loadState = c_2.E
    }
}
