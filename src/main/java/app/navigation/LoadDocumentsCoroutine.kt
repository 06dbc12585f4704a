/*
 * Runs FeedLaunchWork for this menu state, suspending until all its child coroutines finish.
 */
package app.navigation

import home.FeedLaunchWork
import home.MenuState
import kotlinx.coroutines.coroutineScope

private suspend fun MenuState.loadDocuments() {
    val worker = FeedLaunchWork(this)
    coroutineScope(worker)
}
