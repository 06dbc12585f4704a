/*
 * Suspending action that hides the given sheet state, returning only after hide() completes; the
 * scope is unused.
 */
package app.preview

import androidx.compose.material3.SheetState as Z2_2
import kotlinx.coroutines.CoroutineScope

class LoadSuspend(
    private val state: Z2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
