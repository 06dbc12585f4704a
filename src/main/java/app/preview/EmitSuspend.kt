/*
 * Suspending action that shows the sheet and, once show() returns, reports StarredDateStrategy
 * through onEvent; the scope is unused.
 */
package app.preview

import androidx.compose.material3.SheetState as Z2_2
import kotlinx.coroutines.CoroutineScope

class EmitSuspend(
    private val state: Z2_2,
    private val onEvent: (MultipleChoiceViewHolder) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
        onEvent(StarredDateStrategy)
    }
}
