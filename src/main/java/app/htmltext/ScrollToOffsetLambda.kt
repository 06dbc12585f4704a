/*
 * Returns a suspend block that animates the holder's scroll state to the given position, passed to
 * it as the index, using a shared animation spec.
 */
package app.htmltext

import kotlinx.coroutines.CoroutineScope

fun ScrollToOffsetLambda(
    holder: ScrollStateHolder,
    index: Int,
): suspend CoroutineScope.() -> Unit = {
    val scrollState = holder.scrollState
    scrollState.animateScrollTo(index, scrollAnimationSpec)
}
