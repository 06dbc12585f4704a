/*
 * Waits 300 ms, then passes the update to the view model's scheduleMarkAsSeen and sets loadState
 * after that.
 */
package app.attachments.ui

import kotlinx.coroutines.delay
import kotlin.collections.AbstractCollection as b_2
import yu.c_2

internal class DelayedUpdate(
    private val viewModel: FeedViewModel,
    private val update: b_2<*>
) {
    suspend operator fun invoke() {
        delay(300)
        viewModel.scheduleMarkAsSeen.t(update)
        viewModel.loadState = c_2.E
    }
}
