/*
 * Toggles a Material3 tooltip. run dismisses the tooltip when it is visible and otherwise shows it
 * with default mutate priority, and it suspends until that call returns.
 */
package overview

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class RefreshSuspend(private val store: TooltipState) {

    suspend fun run() = if (store.isVisible) store.dismiss() else store.show(
        MutatePriority.Default
    )
}
