/*
 * The two effects FeedLaunchWork launches on the feed's MenuState when the home tab is tapped again: the list goes back
 * to its first item, and the collapsed top bar shows again (MenuState.scrollToHome does both at once).
 */
package home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls the feed list back to its first item. */
class ScrollToTopEffect(private val menuState: MenuState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menuState.listState.animateScrollToItem(0)
    }
}

/** Shows the collapsed top bar again. */
class ResetTopBarEffect(private val menuState: MenuState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menuState.topAppBarState.heightOffset = 0f
    }
}
