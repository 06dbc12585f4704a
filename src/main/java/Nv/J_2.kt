@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The reorderable scroller's launched stop (Scroller.tryStop), under its shrunk name: a running
 * edge scroll is stopped.
 */
package Nv

import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.Scroller
import kotlin.coroutines.Continuation

class J_2(
    private val scroller: Scroller,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scroller.stop()
    }
}
