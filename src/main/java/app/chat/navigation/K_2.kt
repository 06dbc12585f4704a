@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The modal bottom sheet's launched step when a drag ends (material3 ModalBottomSheet
 * settleToDismiss), under its shrunk name: the sheet settles at the anchor the fling [velocity]
 * points to.
 */
package app.chat.navigation

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class K_2(
    private val sheetState: SheetState,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.settle(velocity)
    }
}
